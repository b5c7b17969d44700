/*
 * Playlist reply: the BaseResponse fields plus PlaylistDetail entries under playlist_details,
 * which default to an empty list when that key is missing.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PlaylistResponce extends BaseResponse {
    @SerializedName("playlist_details")
    @Expose
    private List<PlaylistDetail> playlistDetails = new ArrayList<>();

    public List<PlaylistDetail> getPlaylistDetails() {
        return playlistDetails;
    }

}
