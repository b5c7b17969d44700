/*
 * Shows the videos of one playlist in a vertical list and lets the user like a video or follow its
 * author. The playlist id comes from the arguments bundle that newInstance sets and onCreate
 * reads. onCreateView sets up the list and starts the fetch, and a successful answer fills
 * mediaObjects and builds the adapter. The adapter reports taps back through api_interface
 * (follow, like) and onPLayerclick (play a URL in the host activity), and both the like and the
 * follow call index into that same mediaObjects list. The list view owns a video player, which is
 * released in onStop and in onDestroy.
 */
package com.zenvelio.zenvelio.activity.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvelio.zenvelio.Adapters.PlayerAdpter;
import com.zenvelio.zenvelio.Interface.Api_Interface;
import com.zenvelio.zenvelio.OnPLayerclick;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.VideoPlayer.VerticalSpacingItemDecorator;
import com.zenvelio.zenvelio.VideoPlayer.VideoPlayerRecyclerView;
import com.zenvelio.zenvelio.activity.PlayPlayerActivity;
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

import java.util.ArrayList;

public class Playfragment extends Fragment {
    private static final String ARG_PAGE = "play";
    private boolean firstTime = true;
    /**
     * List view that also owns video playback, which is why it is released in onStop and
     * onDestroy.
     */
    VideoPlayerRecyclerView mRecyclerView;
    /**
     * Backing list shared by the adapter, the list view and the like and follow calls; adapter
     * positions index straight into it. initRecyclerView creates it empty and GetVideoList fills
     * it.
     */
    ArrayList<Videos_Details> mediaObjects;
    String playlistid;
    /**
     * Stays null until the first successful video fetch builds it.
     */
    PlayerAdpter adapter;
    Api_Interface api_interface;
    OnPLayerclick onPLayerclick;
    String id;
    View includel;

    public Playfragment() {
        // empty constructor.
    }

    /**
     * The playlist id is stored under the key "palylistid", which onCreate reads back, so the two
     * keys must stay identical.
     */
    public static Fragment newInstance(String playlistid) {
        Bundle bundle = new Bundle();
        bundle.putString("palylistid", playlistid);
        Fragment pageFragment = new Playfragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments that newInstance sets; a fragment built any other way has none here.
        playlistid = getArguments().getString("palylistid");
        // Handed to the adapter on each successful fetch. It casts the host to PlayPlayerActivity,
        // so this fragment only works inside that activity.
        onPLayerclick = new OnPLayerclick() {
            @Override
            public void onplayerclick(String url) {
                Log.e("url", "" + url);
                ((PlayPlayerActivity) getActivity()).setPlayer(url);
            }
        };
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewer = inflater.inflate(R.layout.fragment_playlist, container, false);
        mRecyclerView = viewer.findViewById(R.id.recycler_view);
        // Must run before GetVideoList, because the answer uses the callbacks and the empty list
        // created here.
        initRecyclerView();
        mRecyclerView.setNestedScrollingEnabled(true);
        GetVideoList();
        return viewer;
    }

    private void initRecyclerView() {
        // Routes adapter taps, with the tapped position, to the follow and like calls.
        api_interface = new Api_Interface() {
            @Override
            public void OnClickRecyclerview(int position, boolean isfollow) {
                Log.e("click", "click");
                CallFollowApi(position, isfollow);
            }

            @Override
            public void OnClickLike(int position, boolean islike) {
                // CallLikeApi takes the flag first and the position second, the reverse of this
                // callback's order.
                CallLikeApi(islike, position);
            }

        };

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Adds 10 of vertical spacing between items.
        VerticalSpacingItemDecorator itemDecorator = new VerticalSpacingItemDecorator(10);
        mRecyclerView.addItemDecoration(itemDecorator);

        // A fresh list on each view creation, so a recreated view starts empty and the fetch
        // cannot add duplicates.
        mediaObjects = new ArrayList<>();

        mRecyclerView.setHasFixedSize(true);

    }

    /**
     * Sends video status "1" to like or "0" to unlike, along with the stored user id and token.
     */
    public void CallLikeApi(final boolean islike, final int Position) {

        RestApiService apiService = ApiClient.getClient(getActivity()).create(RestApiService.class);
        AddLikeRequest likeRequest = new AddLikeRequest();
        likeRequest.setUserId(PrefUtils.getFromPrefs(getActivity(), "UserId"));
        likeRequest.setToken(PrefUtils.getFromPrefs(getActivity(), PrefUtils.token));
        likeRequest.setVideoId(mediaObjects.get(Position).getVideoId());
        if (islike) {
            likeRequest.setVideoStatus("1");
        } else {
            likeRequest.setVideoStatus("0");
        }

        apiService.addlike(likeRequest, "application/json").enqueue(new CallbackManager<AddLikeResponce>() {
            @Override
            protected void onSuccess(Object restResponce) {
                AddLikeResponce responce = (AddLikeResponce) restResponce;
                // A non-zero status counts as success, and only then is the item changed locally.
                // For example, a total of "12" becomes "13" on like and "11" on unlike. A total
                // that is not numeric makes Integer.valueOf throw.
                if (responce.getStatus() != 0) {
                    int totaliike = 0;
                    if (islike) {
                        totaliike = Integer.valueOf(mediaObjects.get(Position).getTotalLike()) + 1;
                    } else {
                        totaliike = Integer.valueOf(mediaObjects.get(Position).getTotalLike()) - 1;
                    }
                    mediaObjects.get(Position).setTotalLike(totaliike + "");
                    mediaObjects.get(Position).setIsLikeVideo(islike ? "1" : "0");
                    // Redraws the whole list so the new count and like state are shown.
                    adapter.notifyDataSetChanged();
                    Log.e("Success", "Success");
                } else {
                    Log.e("Failed", "Failed" + responce.getResponseMessage());
                }
            }

            // A network failure leaves the item unchanged and shows nothing.
            @Override
            protected void onError(RetroError retroError) {

            }
        });

    }


    /**
     * The stored user id and the playlist id are parsed to int before sending, so a missing or
     * non-numeric value throws before any request goes out.
     */
    public void GetVideoList() {
        RestApiService apiService = ApiClient.getClient(getActivity()).create(RestApiService.class);
        GetVideoListRequest videoListRequest = new GetVideoListRequest();

        videoListRequest.setUser_id(Integer.valueOf(PrefUtils.getFromPrefs(getActivity(), "UserId")));
        videoListRequest.setPlaylist_id(Integer.valueOf(playlistid));

        apiService.getvideos(videoListRequest, "application/json").enqueue(new CallbackManager<GetVideoListResponce>() {
            @Override
            protected void onSuccess(Object restResponce) {
                GetVideoListResponce responce = (GetVideoListResponce) restResponce;
                if (responce.getStatus() != 0) {

                    mediaObjects.addAll(responce.getVideosDetails());

                    // The list view gets the same list as the adapter, so playback positions and
                    // item positions match.
                    mRecyclerView.setMediaObjects(mediaObjects);
                    adapter = new PlayerAdpter(getActivity(), mediaObjects, api_interface, onPLayerclick);
                    mRecyclerView.setAdapter(adapter);

                    Log.e("videosSuccess", "videosSuccess");
                } else {
                    Log.e("videosFailed", "videosFailed" + responce.getResponseMessage());
                    // After a failed answer the adapter exists only if an earlier fetch succeeded,
                    // hence the null check.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            protected void onError(RetroError retroError) {

            }
        });

    }

    @Override
    public void onStop() {
        // Stops and frees playback when the page is no longer visible; the null check covers a
        // fragment whose view was never created.
        if (mRecyclerView != null)
            mRecyclerView.releasePlayer();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mRecyclerView != null)
            mRecyclerView.releasePlayer();
        super.onDestroy();
    }

    /**
     * isfollow is the follow state, sent as "1" or "0". position indexes mediaObjects. Success
     * records it in the item, so a later rebind keeps the label.
     */
    public void CallFollowApi(int position, boolean isfollow) {
        RestApiService apiService = ApiClient.getClient(getActivity()).create(RestApiService.class);
        FollowRequest followRequest = new FollowRequest();
        // The author id is taken from the tapped item; unlike the like call, no token is sent.
        followRequest.setAuthor_id(mediaObjects.get(position).getAuthorId());
        if (isfollow) {
            followRequest.setStatus("1");
        } else {
            followRequest.setStatus("0");
        }
        followRequest.setUser_id(PrefUtils.getFromPrefs(getActivity(), "UserId"));

        apiService.follow(followRequest, "application/json").enqueue(new CallbackManager<FollowResponce>() {
            @Override
            protected void onSuccess(Object restResponce) {
                FollowResponce responce = (FollowResponce) restResponce;
                if (responce.getStatus() != 0) {
                    mediaObjects.get(position).setIsFollow(isfollow ? "1" : "0");
                    Log.e("Success", "Success");
                } else {
                    Log.e("Failed", "Failed" + responce.getresponse_message());
                }
            }

            @Override
            protected void onError(RetroError retroError) {

            }
        });
    }

    public void setData(int posistion) {


    }

}
