/*
 * One notification entry holding the title, description and link of a video. Gson fills it and it
 * is exposed only through getters. It is the element type of the list in NotificationListResponce.
 */
package com.zenvelio.zenvelio.responce.notifcationlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationList {
    @SerializedName("video_title")
    @Expose
    private String videoTitle;
    @SerializedName("video_desc")
    @Expose
    private String videoDesc;
    @SerializedName("video_link")
    @Expose
    private String videoLink;

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoLink() {
        return videoLink;
    }

}
