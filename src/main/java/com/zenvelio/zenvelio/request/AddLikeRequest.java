/*
 * Request body for a like. Gson writes four string fields under user_id, video_id, video_status
 * and token. Any field left unset stays null, and Gson's default settings leave it out of the
 * JSON.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddLikeRequest {
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("video_status")
    @Expose
    private String videoStatus;
    @SerializedName("token")
    @Expose
    private String token;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
