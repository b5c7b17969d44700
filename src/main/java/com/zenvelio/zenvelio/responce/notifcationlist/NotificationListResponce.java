/*
 * Notification reply: the status, message and user id from BaseResponse plus the entries under
 * notification_list, which default to an empty list when that key is absent.
 */
package com.zenvelio.zenvelio.responce.notifcationlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvelio.zenvelio.responce.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NotificationListResponce extends BaseResponse {
    @SerializedName("notification_list")
    @Expose
    private List<NotificationList> notificationList = new ArrayList<>();

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }

}
