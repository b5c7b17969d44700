/*
 * Request body for a video list: token plus user_id and playlist_id as Integers. Because they are
 * boxed, the ids can stay null, and Gson's default settings then leave them out of the JSON.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVideoListRequest {
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user_id")
    @Expose
    private Integer user_id;
    @SerializedName("playlist_id")
    @Expose
    private Integer playlist_id;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setPlaylist_id(Integer playlist_id) {
        this.playlist_id = playlist_id;
    }

}
