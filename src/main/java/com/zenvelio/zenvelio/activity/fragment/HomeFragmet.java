/*
 * Shows a vertical list of videos fetched from the server and lets the user like a video or follow
 * its author from each row. onCreateView asks for missing permissions and sets up the list layout,
 * plus an Api_Interface that sends row taps to CallFollowApi and CallLikeApi. onResume calls
 * GetVideoList while mediaObjects is empty, and a successful response builds the adapter over that
 * list. mediaObjects is shared by this fragment, the recycler and the adapter, so the like and
 * follow callbacks change entries in place by row position and then refresh the adapter. The
 * recycler's player is released in onStop, onDestroyView and onDestroy.
 */
package com.zenvelio.zenvelio.activity.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zenvelio.zenvelio.Adapters.YoutubeRecyclerAdapter;
import com.zenvelio.zenvelio.Interface.Api_Interface;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.VideoPlayer.VerticalSpacingItemDecorator;
import com.zenvelio.zenvelio.VideoPlayer.VideoPlayerRecyclerView;
import com.zenvelio.zenvelio.activity.DashboardActivity;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.request.AddLikeRequest;
import com.zenvelio.zenvelio.request.FollowRequest;
import com.zenvelio.zenvelio.request.GetVideoListRequest;
import com.zenvelio.zenvelio.responce.AddLikeResponce;
import com.zenvelio.zenvelio.responce.FollowResponce;
import com.zenvelio.zenvelio.responce.GetVideoListResponce;
import com.zenvelio.zenvelio.responce.Videos_Details;
import com.zenvelio.zenvelio.utils.PrefUtils;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmet extends Fragment {

    VideoPlayerRecyclerView mRecyclerView;
    private boolean firstTime = true;
    /**
     * Set by newInstance to the last instance it created.
     */
    static HomeFragmet fragment;
    View rootView;
    Api_Interface api_interface;
    ArrayList<Videos_Details> mediaObjects;
    YoutubeRecyclerAdapter adapter;

    private boolean shouldRefreshOnResume = false;

    public static HomeFragmet newInstance() {
        fragment = new HomeFragmet();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps its fields across configuration changes. onCreateView still
        // gives mediaObjects a new empty list, though, so a recreated view leads onResume to fetch
        // the videos again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mediaObjects = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(true);
        checkAndGrantPermissions();

        // This sets up layout and click callbacks only. The adapter is created after the first
        // successful GetVideoList; until then a search does nothing.
        initRecyclerView();

        return rootView;
    }

    /**
     * Opens a dialog with a transparent window background that plays one fixed YouTube video from
     * the start as soon as the player reports ready.
     */
    public void openTeaser() {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.teaser_layout);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        YouTubePlayerView youTubePlayerView = dialog.findViewById(R.id.youtube_view);

        youTubePlayerView.initialize(youTubePlayer -> youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady() {
                String videoId = "rfAa67qoXRc";
                youTubePlayer.loadVideo(videoId, 0);
            }
        }), true);
    }

    /**
     * Filter.filter does the filtering off the main thread and publishes the result back to the
     * adapter, so the list changes shortly after this returns.
     */
    public void onQuerysubmir(String query) {
        if (adapter != null)
            adapter.getFilter().filter(query);
    }

    /**
     * Collects each of the four permissions that is not yet granted and asks for them in one
     * request with code 200; if all are granted, nothing is requested. Because the fragment's
     * requestPermissions is used, the answer arrives at this fragment's
     * onRequestPermissionsResult.
     */
    private void checkAndGrantPermissions() {

        int write = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE);

        int callPhone = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        int phoneState = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (write != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (phoneState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (callPhone != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }

        if (read != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 200);
        }
    }

    @Override
    public void onDestroyView() {
        if (mRecyclerView != null) {
            mRecyclerView.releasePlayer();
        }
        super.onDestroyView();
    }

    /**
     * The Api_Interface built here is handed to each YoutubeRecyclerAdapter that GetVideoList
     * creates. Rows report their position and the desired state, which go on to CallFollowApi or
     * CallLikeApi.
     */
    public void initRecyclerView() {
        api_interface = new Api_Interface() {
            @Override
            public void OnClickRecyclerview(int Pos, boolean isfollow) {
                Log.e("click", "click");
                CallFollowApi(isfollow, Pos);
            }

            @Override
            public void OnClickLike(int Position, boolean Islike) {
                CallLikeApi(Islike, Position);
            }
        };

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Rows are stacked vertically with a VerticalSpacingItemDecorator built with 10. It is
        // added once per view, since this method runs once from onCreateView.
        VerticalSpacingItemDecorator itemDecorator = new VerticalSpacingItemDecorator(10);
        mRecyclerView.addItemDecoration(itemDecorator);

    }


    /**
     * islike is the state to set, sent as "1" or "0". Position must still index the same entry of
     * mediaObjects when the response arrives, because the success branch reads and writes that
     * entry directly.
     */
    public void CallLikeApi(boolean islike, final int Position) {
        RestApiService apiService = ApiClient.getClient(getContext()).create(RestApiService.class);
        AddLikeRequest request = new AddLikeRequest();
        request.setUserId(PrefUtils.getFromPrefs(getContext(), "UserId"));
        request.setVideoId(mediaObjects.get(Position).getVideoId());
        if (islike) {
            request.setVideoStatus("1");
        } else {
            request.setVideoStatus("0");
        }

        request.setToken(PrefUtils.getFromPrefs(getContext(), PrefUtils.token));

        apiService.addlike(request, "application/json").enqueue(new CallbackManager<AddLikeResponce>() {
            @Override
            protected void onSuccess(Object o) {
                AddLikeResponce addLikeResponce = (AddLikeResponce) o;
                // Only a nonzero status changes the row; a zero status or an onError call leaves
                // the count and the flag as they were.
                if (addLikeResponce.getStatus() != 0) {
                    // The count is stored as a string and parsed here: "12" becomes "13" after a
                    // like and "11" after an unlike. A non-numeric count throws
                    // NumberFormatException inside the callback.
                    if (islike) {
                        int like = Integer.parseInt(mediaObjects.get(Position).getTotalLike());
                        like = like + 1;
                        mediaObjects.get(Position).setTotalLike("" + like);
                        mediaObjects.get(Position).setIsLikeVideo("1");
                        adapter.notifyDataSetChanged();
                        Log.e("Success", "Success");
                    } else {
                        int like = Integer.parseInt(mediaObjects.get(Position).getTotalLike());
                        like = like - 1;
                        mediaObjects.get(Position).setTotalLike("" + like);
                        mediaObjects.get(Position).setIsLikeVideo("0");
                        adapter.notifyDataSetChanged();
                        Log.e("Failed", "Failed" + addLikeResponce.getResponseMessage());
                    }

                }


            }

            @Override
            protected void onError(RetroError retroError) {

            }
        });
    }

    /**
     * isfollow is the desired follow state, sent as "1" or "0". The author id comes from the row at
     * Position.
     */
    public void CallFollowApi(boolean isfollow, final int Position) {
        RestApiService apiService = ApiClient.getClient(getContext()).create(RestApiService.class);
        FollowRequest request = new FollowRequest();
        request.setAuthor_id(mediaObjects.get(Position).getAuthorId());
        if (isfollow) {
            request.setStatus("1");
        } else {
            request.setStatus("0");
        }
        request.setUser_id(PrefUtils.getFromPrefs(getContext(), "UserId"));

        apiService.follow(request, "application/json").enqueue(new CallbackManager<FollowResponce>() {
            @Override
            protected void onSuccess(Object o) {
                FollowResponce followResponce = (FollowResponce) o;
                // A nonzero status stores the new follow flag on that row and redraws only that
                // row with notifyItemChanged; a zero status only logs the server message.
                if (followResponce.getStatus() != 0) {
                    Log.e("Success", "Success");
                    if (isfollow) {
                        mediaObjects.get(Position).setIsFollow("1");
                    } else {
                        mediaObjects.get(Position).setIsFollow("0");
                    }
                    adapter.notifyItemChanged(Position);
                } else {
                    Log.e("Failed", "Failed" + followResponce.getresponse_message());
                }
            }

            @Override
            protected void onError(RetroError retroError) {

            }
        });
    }

    /**
     * adapter exists only after a successful GetVideoList, so this must not be called before then.
     */
    public void notifiyadapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches the video list and puts it in mediaObjects in place of what was there.
     */
    public void GetVideoList() {

        // The progress calls are wrapped because they cast the host to DashboardActivity; with any
        // other host the exception is swallowed and no progress is shown.
        try {
            if(getActivity() != null)
                ((DashboardActivity) getActivity()).showprogress();
        } catch (Exception e) {

        }

        RestApiService apiService = ApiClient.getClient(getContext()).create(RestApiService.class);
        GetVideoListRequest request = new GetVideoListRequest();
        request.setToken(PrefUtils.getFromPrefs(getContext(), PrefUtils.token));
        // The stored user id must be a decimal number. A missing or non-numeric value throws
        // NumberFormatException here, before any request is sent, and onResume catches it.
        request.setUser_id(Integer.parseInt(PrefUtils.getFromPrefs(getContext(), "UserId")));

        apiService.getvideos(request, "application/json").enqueue(new CallbackManager<GetVideoListResponce>() {
            @Override
            protected void onSuccess(Object o) {
                try {
                    if(getActivity() != null)
                        ((DashboardActivity) getActivity()).hideProgress();
                } catch (Exception e) {

                }
                GetVideoListResponce getVideoListResponce = (GetVideoListResponce) o;
                // A nonzero status means success. mediaObjects is refilled in place and the
                // recycler gets the same list object. A new adapter over it replaces any earlier
                // one, so later searches and row updates use the fresh adapter.
                if (getVideoListResponce.getStatus() != 0) {
                    // The new items replace the old ones, so a reload shows each video once.
                    mediaObjects.clear();
                    mediaObjects.addAll(getVideoListResponce.getVideosDetails());
                    mRecyclerView.setMediaObjects(mediaObjects);
                    adapter = new YoutubeRecyclerAdapter(getContext(), mediaObjects, api_interface);
                    mRecyclerView.setAdapter(adapter);
                    // Tells RecyclerView that its own size does not depend on the adapter's
                    // contents.
                    mRecyclerView.setHasFixedSize(true);
                    Log.e("videosSuccess", "videosSuccess");
                } else {
                    // On a zero status the list keeps whatever it held, and the existing adapter,
                    // if any, just redraws it.
                    Log.e("videosFailed", "videosFailed" + getVideoListResponce.getResponseMessage());
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(RetroError retroError) {
                try {
                    if(getActivity() != null)
                        ((DashboardActivity) getActivity()).hideProgress();
                } catch (Exception e) {

                }
            }
        });

    }


    private RequestManager initGlide() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.white_drawable)
                .error(R.drawable.white_background);

        return Glide.with(this).setDefaultRequestOptions(options);
    }

    /**
     * Releases the recycler's player each time the screen stops. The list itself is kept, so
     * coming back to the screen does not reload it.
     */
    @Override
    public void onStop() {

        if (mRecyclerView != null) {
            mRecyclerView.releasePlayer();
        }
        shouldRefreshOnResume = true;
        super.onStop();
    }

    @Override
    public void onResume() {
        Log.e("Resume", "resume");
        super.onResume();

        try{
            // Fetching only while the list is empty keeps returning to this screen from reloading
            // the list.
            if (mediaObjects.size() == 0){
                GetVideoList();
            }
        }catch (Exception e){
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

}
