/*
 * Request body for OTP entry. Both values are fixed in the constructor, since there are no
 * setters, and are sent as mobile_no and otp.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnterOtpRequest {
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("otp")
    @Expose
    private String otp;

    public EnterOtpRequest(String number, String otp) {
        this.mobileNo = number;
        this.otp = otp;
    }

}
