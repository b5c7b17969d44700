/*
 * Gson request body for posting a comment, carrying the token, video id, user id and comment text
 * under fixed JSON keys.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCommentRequest {
    @SerializedName("token")
    @Expose
    private String token;
    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    @SerializedName("video_id")
    @Expose
    private String video_id;
    /**
     * These lowercase accessor names do not follow bean naming, so tools that find properties by
     * getX naming will not match them.
     */
    public String getvideo_id() {
        return video_id;
    }
    public void setvideo_id(String video_id) {
        this.video_id = video_id;
    }
    @SerializedName("user_id")
    @Expose
    private String user_id;
    public String getuser_id() {
        return user_id;
    }
    public void setuser_id(String user_id) {
        this.user_id = user_id;
    }

    @SerializedName("comment")
    @Expose
    private String comment;
    public String getcomment() {
        return comment;
    }
    public void setcomment(String comment) {
        this.comment = comment;
    }

}
