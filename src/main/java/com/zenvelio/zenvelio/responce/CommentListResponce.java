/*
 * Comment list reply made of a status, a message, and the CommentDetail entries found under the
 * key details.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentListResponce {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response_message")
    @Expose
    private String response_message;
    /**
     * Starts as an empty list, so a reply with no details key gives an empty list instead of null.
     */
    @SerializedName("details")
    @Expose
    private List<CommentDetail> details = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getResponse_message() {
        return response_message;
    }

    public List<CommentDetail> getDetails() {
        return details;
    }

}
