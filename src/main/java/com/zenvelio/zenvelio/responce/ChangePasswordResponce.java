package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponce {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response_message")
    @Expose
    private String responseMessage;

    public int getStatus() {
        return status;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

}
