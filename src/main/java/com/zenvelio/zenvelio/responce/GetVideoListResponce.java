/*
 * Video list reply: the BaseResponse fields plus a list of Videos_Details under videos_details,
 * which is empty rather than null when the key is absent.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetVideoListResponce extends BaseResponse {
    @SerializedName("videos_details")
    @Expose
    private List<Videos_Details> videosDetails = new ArrayList<>();

    public List<Videos_Details> getVideosDetails() {
        return videosDetails;
    }

}
