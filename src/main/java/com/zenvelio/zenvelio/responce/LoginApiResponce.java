/*
 * Login reply read by Gson. It holds an int status, the user's id and name, the referral code
 * under refferal_code, and the otp_verify and profile_verified values. Those last two are kept as
 * strings rather than booleans, so callers must compare them as text.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginApiResponce {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("refferal_code")
    @Expose
    private String refferalCode;
    @SerializedName("otp_verify")
    @Expose
    private String otpVerify;
    @SerializedName("profile_verified")
    @Expose
    private String profileVerified;

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getRefferalCode() {
        return refferalCode;
    }

    public String getOtpVerify() {
        return otpVerify;
    }

    public String getProfileVerified() {
        return profileVerified;
    }

}
