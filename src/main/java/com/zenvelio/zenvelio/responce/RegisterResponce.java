/*
 * Sign-up reply that adds the refferal_code value to the status, message and user id inherited
 * from BaseResponse.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponce extends BaseResponse {
    @SerializedName("refferal_code")
    @Expose
    private String refferalCode;

    public String getRefferalCode() {
        return refferalCode;
    }

}
