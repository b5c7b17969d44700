/*
 * Reply to an add-comment call, read by Gson. It holds an int status, which is 0 when the key is
 * absent, and the server's message text.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCommentResponce {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response_message")
    @Expose
    private String response_message;

    public int getStatus() {
        return status;
    }

    public String getResponse_message() {
        return response_message;
    }

}
