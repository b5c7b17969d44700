/*
 * Request body for a video's comments: video_id and token, both strings, with setters named after
 * the JSON keys.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentListRequest {
    @SerializedName("video_id")
    @Expose
    private String video_id;
    @SerializedName("token")
    @Expose
    private String token;

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
