package com.zenvelio.zenvelio.responce.notifcationlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationListResponce {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("response_message")
    @Expose
    private String responseMessage;
    @SerializedName("notification_list")
    @Expose
    private List<NotificationList> notificationList = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }

}
