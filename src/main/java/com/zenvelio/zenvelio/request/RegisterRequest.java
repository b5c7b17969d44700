/*
 * Holds the fields of a sign-up request body for Gson to write out as JSON. Each setter stores one
 * value and there are no getters, so the object is only filled in and then serialized under the
 * snake_case keys given by @SerializedName. Every field is marked @Expose, so each one is still
 * written if Gson is built to skip fields without @Expose.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Gson writes this field under the key refferal_code, spelled exactly as here.
     */
    @SerializedName("refferal_code")
    @Expose
    private String refferal_code;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefferal_code(String refferal_code) {
        this.refferal_code = refferal_code;
    }

}
