package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetVideoListResponce {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response_message")
    @Expose
    private String responseMessage;
    @SerializedName("videos_details")
    @Expose
    private List<Videos_Details> videosDetails = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<Videos_Details> getVideosDetails() {
        return videosDetails;
    }

}
