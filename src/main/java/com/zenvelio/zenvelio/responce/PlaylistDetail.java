/*
 * Gson target for one playlist entry, mapping the snake_case JSON keys playlist_id, playlist_name,
 * thumbnail and total_video onto camelCase fields. Every value, including the video count, is
 * stored as the string it arrives as.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaylistDetail {
    @SerializedName("playlist_id")
    @Expose
    private String playlistId;
    @SerializedName("playlist_name")
    @Expose
    private String playlistName;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    /**
     * Because the count is stored as text, a caller needing a number must parse it. For example,
     * Integer.parseInt("12") gives 12, but a null or non-numeric value throws
     * NumberFormatException.
     */
    @SerializedName("total_video")
    @Expose
    private String totalVideo;

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTotalVideo() {
        return totalVideo;
    }

    public void setTotalVideo(String totalVideo) {
        this.totalVideo = totalVideo;
    }

}
