/*
 * Request body for login, holding mobile_no, password and token, each with a getter and a setter.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginApiRequest {
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * token goes in the same JSON object as the credentials. With Gson's default settings it is
     * omitted while null.
     */
    @SerializedName("token")
    @Expose
    private String token;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
