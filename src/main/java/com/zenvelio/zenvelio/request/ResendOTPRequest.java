/*
 * Request body that carries only a mobile number, set once in the constructor and written by Gson
 * under the key mobile_no.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendOTPRequest {
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;

    public ResendOTPRequest(String number) {
        this.mobileNo = number;
    }

}
