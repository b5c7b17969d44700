/*
 * Lists the videos of one playlist, chosen by the "playlistid" intent extra, in a video recycler
 * view with like and follow actions. onCreate builds the orientation listener and fullscreen
 * callback, queues the video request and then sets up the list. The request's callback fills
 * mediaObjects, hands the same list to the recycler view and builds the adapter with the click and
 * fullscreen callbacks. Like and follow taps arrive with a list position, and CallLikeApi and
 * CallFollowApi update the Videos_Details entry at that position once the server confirms. The
 * recycler view's player is released in both onStop and onDestroy.
 */
package com.zenvelio.zenvelio.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zenvelio.zenvelio.Interface.Api_Interface;
import com.zenvelio.zenvelio.OnPLayerclick;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.VideoPlayer.VerticalSpacingItemDecorator;
import com.zenvelio.zenvelio.VideoPlayer.VideoPlayerRecyclerAdapter;
import com.zenvelio.zenvelio.VideoPlayer.VideoPlayerRecyclerView;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.base.BaseActivity;
import com.zenvelio.zenvelio.request.AddLikeRequest;
import com.zenvelio.zenvelio.request.FollowRequest;
import com.zenvelio.zenvelio.request.GetVideoListRequest;
import com.zenvelio.zenvelio.responce.AddLikeResponce;
import com.zenvelio.zenvelio.responce.FollowResponce;
import com.zenvelio.zenvelio.responce.GetVideoListResponce;
import com.zenvelio.zenvelio.responce.Videos_Details;
import com.zenvelio.zenvelio.search.MaterialSearchView;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.util.ArrayList;

public class PlaylistdetailActivity extends BaseActivity {
    ArrayList<Videos_Details> mediaObjects;
    MaterialSearchView materialSearchView;
    Api_Interface api_interface;
    private boolean firstTime = true;
    VideoPlayerRecyclerView mRecyclerView;
    VideoPlayerRecyclerAdapter adapter;
    View includel;
    OnPLayerclick onPLayerclick;
    BroadcastReceiver mReceiverenter;
    BroadcastReceiver mReceiverexit;
    ImageView backicon;
    PlayerOrientationListener orientationDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist_deatil);
        mRecyclerView = findViewById(R.id.recycler_view);
        materialSearchView = findViewById(R.id.search_view_new);
        materialSearchView.setVisibility(View.GONE);
        ImageButton imageButton = findViewById(R.id.action_search_btn);
        imageButton.setVisibility(View.GONE);
        backicon = findViewById(R.id.backicon);
        backicon.setVisibility(View.VISIBLE);

        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // "enter" locks landscape and hides includel. Anything else locks portrait and shows it.
        // includel is assigned in onResume, which runs before any item can be tapped. The one
        // orientation listener watches the sensor from resume to pause.
        orientationDetector = new PlayerOrientationListener(PlaylistdetailActivity.this);
        onPLayerclick = new OnPLayerclick() {
            @Override
            public void onplayerclick(String type) {
                orientationDetector.enable();
                if (type.equals("enter")) {
                    orientationDetector.lockLandscape();
                    includel.setVisibility(View.GONE);
                } else {
                    orientationDetector.lockPortrait();
                    includel.setVisibility(View.VISIBLE);
                }
            }
        };
        mRecyclerView.setNestedScrollingEnabled(true);
        // GetVideoList only queues the request, but initRecyclerView must run before the response
        // is handled, because the callback uses mediaObjects and api_interface, which are set
        // there.
        GetVideoList();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Callbacks passed to the adapter. Each position indexes mediaObjects, so it must stay
        // valid until the matching API response returns.
        api_interface = new Api_Interface() {
            @Override
            public void OnClickRecyclerview(int position, boolean status) {
                Log.e("click", "click");
                // Follow takes (position, status) while CallLikeApi takes (status, position), so
                // the arguments are swapped on purpose in the like call below.
                CallFollowApi(position, status);
            }

            @Override
            public void OnClickLike(int position, boolean status) {
                CallLikeApi(status, position);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        mRecyclerView.setLayoutManager(layoutManager);
        VerticalSpacingItemDecorator itemDecorator = new VerticalSpacingItemDecorator(10);
        mRecyclerView.addItemDecoration(itemDecorator);
        // The single list shared later with the recycler view and the adapter, so updates from
        // like and follow reach both.
        mediaObjects = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Sends "1" to like or "0" to unlike. Only after a success status does it change the local
     * count by one and set the like flag, then redraw the whole list.
     */
    public void CallLikeApi(boolean islike, int Position) {
        RestApiService restService = ApiClient.getClient(this.getApplicationContext()).create(RestApiService.class);
        AddLikeRequest request = new AddLikeRequest();
        request.setUserId(PrefUtils.getFromPrefs(getApplicationContext(), "UserId"));
        request.setVideoId(mediaObjects.get(Position).getVideoId());
        if (islike) {
            request.setVideoStatus("1");
        } else {
            request.setVideoStatus("0");
        }
        restService.addlike(request, "application/json").enqueue(new CallbackManager<AddLikeResponce>() {
            @Override
            protected void onSuccess(Object o) {
                AddLikeResponce response = (AddLikeResponce) o;
                if (response.getStatus() != 0) {
                    int like;
                    if (islike) {
                        // TotalLike must be a decimal string. Worked example: "12" becomes 13 when
                        // liking, and 11 when unliking.
                        like = Integer.valueOf(mediaObjects.get(Position).getTotalLike()) + 1;
                    } else {
                        like = Integer.valueOf(mediaObjects.get(Position).getTotalLike()) - 1;
                    }
                    mediaObjects.get(Position).setTotalLike("" + like);
                    mediaObjects.get(Position).setIsLikeVideo(islike ? "1" : "0");
                    adapter.notifyDataSetChanged();
                    Log.e("Success", "Success");
                } else {
                    Log.e("Failed", "Failed" + response.getResponseMessage());
                }
            }

            @Override
            protected void onError(RetroError retroError) {
            }
        });

    }

    public void GetVideoList() {
        showProgressBar();
        RestApiService restService = ApiClient.getClient(this.getApplicationContext()).create(RestApiService.class);

        GetVideoListRequest request = new GetVideoListRequest();
        // Both the stored UserId and the "playlistid" extra must be decimal strings, since
        // Integer.valueOf throws otherwise; this happens after the progress bar is shown.
        request.setUser_id(Integer.valueOf(PrefUtils.getFromPrefs(getApplicationContext(), "UserId")));
        request.setPlaylist_id(Integer.valueOf(getIntent().getStringExtra("playlistid")));

        restService.getvideos(request, "application/json").enqueue(new CallbackManager<GetVideoListResponce>() {
            @Override
            protected void onSuccess(Object o) {
                removeProgressBar(true);
                GetVideoListResponce getVideoListResponce = (GetVideoListResponce) o;
                // A status of 0 is treated as failure; any other value counts as success.
                if (getVideoListResponce.getStatus() != 0) {
                    mediaObjects.addAll(getVideoListResponce.getVideosDetails());
                    // The recycler view gets the same list instance as the adapter, so both see
                    // the same entries.
                    mRecyclerView.setMediaObjects(mediaObjects);
                    // onPLayerclick is passed so the adapter can switch between fullscreen and
                    // normal layout.
                    adapter = new VideoPlayerRecyclerAdapter(PlaylistdetailActivity.this, mediaObjects, api_interface, onPLayerclick);

                    mRecyclerView.setAdapter(adapter);
                    Log.e("videosSuccess", "videosSuccess");
                } else {
                    Log.e("videosFailed", "videosFailed" + getVideoListResponce.getResponseMessage());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onError(RetroError retroError) {
                // The progress bar is removed with the same argument on error as on success.
                removeProgressBar(true);
            }
        });

    }

    /**
     * Glide manager whose default options show white_drawable while an image loads and
     * white_background if loading fails.
     */
    private RequestManager initGlide() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.white_drawable)
                .error(R.drawable.white_background);

        return Glide.with(this)
                .setDefaultRequestOptions(options);
    }

    @Override
    public void onStop() {
        if (mRecyclerView != null) {
            // Releases the player when the screen is no longer visible, so playback does not
            // continue in the background.
            mRecyclerView.releasePlayer();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The include view is looked up again on every resume, so the fullscreen callback always
        // has it once the screen is showing.
        includel = findViewById(R.id.include);
        orientationDetector.enable();

    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationDetector.disable();
        try {
            // Unregisters only when both receivers are set; an exception from unregistering is
            // caught so the pause still completes.
            if (mReceiverenter != null && mReceiverexit != null) {
                unregisterReceiver(mReceiverenter);
                unregisterReceiver(mReceiverexit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (mRecyclerView != null) {
            mRecyclerView.releasePlayer();
        }
        super.onDestroy();
    }

    /**
     * Follows ("1") or unfollows ("0") the author of the item at position. On success the item's
     * follow flag is updated, so a later rebind keeps the label.
     */
    public void CallFollowApi(int position, boolean status) {
        RestApiService restService = ApiClient.getClient(this.getApplicationContext()).create(RestApiService.class);
        FollowRequest request = new FollowRequest();
        request.setAuthor_id(mediaObjects.get(position).getAuthorId());
        if (status) {
            request.setStatus("1");
        } else {
            request.setStatus("0");
        }
        request.setUser_id(PrefUtils.getFromPrefs(this, "UserId"));
        restService.follow(request, "application/json").enqueue(new CallbackManager<FollowResponce>() {
            @Override
            protected void onSuccess(Object o) {
                FollowResponce response = (FollowResponce) o;

                if (response.getStatus() != 0) {
                    mediaObjects.get(position).setIsFollow(status ? "1" : "0");
                    Log.e("Success", "Success");
                } else {
                    Log.e("Failed", "Failed" + response.getresponse_message());
                }
            }

            @Override
            protected void onError(RetroError retroError) {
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
