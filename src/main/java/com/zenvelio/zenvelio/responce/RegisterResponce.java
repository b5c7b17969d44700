package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponce {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response_message")
    @Expose
    private String responseMessage;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("refferal_code")
    @Expose
    private String refferalCode;

    public int getStatus() {
        return status;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getUserId() {
        return userId;
    }

    public String getRefferalCode() {
        return refferalCode;
    }

}
