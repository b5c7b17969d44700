/*
 * Request body for a playlist request with user_id and token as strings, unlike
 * GetVideoListRequest, which sends user_id as a number.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaylistRequest {
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("token")
    @Expose
    private String token;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
