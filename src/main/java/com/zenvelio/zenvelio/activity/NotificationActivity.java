/*
 * Shows the notifications for the user whose id and token are stored in preferences, as a vertical
 * list. onCreate wires the back icon, creates the empty backing list and starts the request. The
 * response callback fills that list and attaches the adapter, layout manager and spacing to the
 * RecyclerView. The progress bar shown before the call is removed on both the success and error
 * paths, and each progress call is wrapped so a failure there cannot stop the request or its
 * result handling.
 */
package com.zenvelio.zenvelio.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.Adapters.Notification_Adapter;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.VideoPlayer.VerticalSpacingItemDecorator;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.base.BaseActivity;
import com.zenvelio.zenvelio.request.GetVideoListRequest;
import com.zenvelio.zenvelio.responce.notifcationlist.NotificationList;
import com.zenvelio.zenvelio.responce.notifcationlist.NotificationListResponce;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity {
    RecyclerView recyclerView;
    ArrayList<NotificationList> notificationListResponceArrayList;
    Notification_Adapter notification_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notify_layout);

        ImageView setting=findViewById(R.id.backicon);
        setting.setVisibility(View.VISIBLE);

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Created before the request is queued, because the success callback appends to this list
        // rather than creating its own.
        notificationListResponceArrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.notify_list);
        GetNotificationList();
    }

    public void GetNotificationList() {
        try {
            showProgressBar();
        } catch (Exception e) {

        }
        RestApiService restService = ApiClient.getClient(this.getApplicationContext()).create(RestApiService.class);
        GetVideoListRequest request = new GetVideoListRequest();
        request.setToken(PrefUtils.getFromPrefs(getApplicationContext(), PrefUtils.token));
        // The stored UserId must be a decimal string, since Integer.valueOf throws on anything
        // else before the request is queued.
        request.setUser_id(Integer.valueOf(PrefUtils.getFromPrefs(getApplicationContext(), "UserId")));

        restService.getNotificationList(request, "application/json").enqueue(new CallbackManager<NotificationListResponce>() {
            @Override
            protected void onSuccess(Object o) {
                try {
                    removeProgressBar(true);
                } catch (Exception e) {

                }
                NotificationListResponce notificationListResponce = (NotificationListResponce) o;
                // A status of 0 is treated as failure; any other value counts as success.
                if (notificationListResponce.getStatus() != 0) {
                    // Entries are appended to whatever the list already holds, so the adapter
                    // built next shows everything collected so far.
                    notificationListResponceArrayList.addAll(notificationListResponce.getNotificationList());
                    notification_adapter = new Notification_Adapter(getApplicationContext(), notificationListResponceArrayList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(layoutManager);
                    VerticalSpacingItemDecorator itemDecorator = new VerticalSpacingItemDecorator(10);
                    recyclerView.addItemDecoration(itemDecorator);
                    recyclerView.setAdapter(notification_adapter);
                    Log.e("videosSuccess", "videosSuccess");
                } else {
                    Log.e("videosFailed", "videosFailed" + notificationListResponce.getResponseMessage());
                    // The adapter exists only if an earlier call succeeded, so on failure there
                    // may be nothing to refresh.
                    if (notification_adapter != null) {
                        notification_adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onError(RetroError retroError) {

                try {
                    removeProgressBar(false);
                } catch (Exception e) {

                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ends the activity explicitly after the default back handling, so it does not stay on the
        // back stack.
        finish();
    }
}
