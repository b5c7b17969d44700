/*
 * Shows a list of NotificationList items in a RecyclerView. Every row inflates notify_list_items
 * and uses a Notification_Holder. On each bind the holder first looks up its views, then gets the
 * item's title and description. Its image comes from a YouTube thumbnail, loaded with Glide, that
 * is built from the item's video link.
 */
package com.zenvelio.zenvelio.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.responce.notifcationlist.NotificationList;

import java.util.ArrayList;

public class Notification_Adapter extends RecyclerView.Adapter< RecyclerView.ViewHolder > {

    ArrayList<NotificationList> notificationListResponceArrayList;
    Context context;

    public Notification_Adapter(
            Context context,
            ArrayList < NotificationList > notificationListResponceArrayList) {
        this.context = context;
        this.notificationListResponceArrayList = notificationListResponceArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notify_list_items, parent, false);
        // This is the only holder type created, which is what makes the cast in onBindViewHolder
        // succeed for every row.
        return new Notification_Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Notification_Holder holder_item = (Notification_Holder) holder;
        // Must run before the setText calls: the holder's view fields are null until onBind looks
        // them up by id.
        holder_item.onBind(context);

        holder_item.notification_title.setText(notificationListResponceArrayList.get(position).getVideoTitle());
        holder_item.notificatio_detail.setText(notificationListResponceArrayList.get(position).getVideoDesc());

             Glide.with(context).load("https://img.youtube.com/vi/" + notificationListResponceArrayList.get(position).getVideoLink() + "/hqdefault.jpg")
                     .apply(new RequestOptions().override(200, 200))
                     .into(holder_item.logo_mushaira);

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor. The adapter keeps that reference, so the
        // caller's list and this count are the same list.
        return notificationListResponceArrayList.size();
    }

}
