package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PlaylistResponce {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response_message")
    @Expose
    private String responseMessage;
    @SerializedName("playlist_details")
    @Expose
    private List<PlaylistDetail> playlistDetails = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<PlaylistDetail> getPlaylistDetails() {
        return playlistDetails;
    }

}
