/*
 * Common reply fields for the classes that extend it: a status, a response message and a user id.
 * Each is mapped from its JSON key and can only be read through a getter.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response_message")
    @Expose
    private String responseMessage;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public int getStatus() {
        return status;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getUserId() {
        return userId;
    }

}
