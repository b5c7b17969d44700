/*
 * Shows the signed-in user's playlists. onCreateView reads the user id and makes a new empty list,
 * and onResume fetches only while that list is empty, so coming back to the page after a load does
 * not fetch again. Each successful answer replaces the list contents and sets a new adapter.
 */
package com.zenvelio.zenvelio.activity.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.Adapters.PlaylistAdapter;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.request.PlaylistRequest;
import com.zenvelio.zenvelio.responce.PlaylistDetail;
import com.zenvelio.zenvelio.responce.PlaylistResponce;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.util.ArrayList;

public class PlaylistFragment extends Fragment {


    RecyclerView recyclerview;
    ArrayList<PlaylistDetail> playlistDetails;
    PlaylistAdapter playlistAdapter;
    String userid;

    public static PlaylistFragment newInstance() {
        return new PlaylistFragment();
    }

    public PlaylistFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, but onCreateView still resets the
        // list, so a recreated view fetches again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_playlist, container, false);

        recyclerview = view.findViewById(R.id.recycler_view);
        // Read once per view creation and reused by every fetch made while this view exists.
        userid = PrefUtils.getFromPrefs(getContext(), "UserId");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(mLayoutManager);

        // Replaced with an empty list on each view creation, which is what makes the next onResume
        // fetch.
        playlistDetails = new ArrayList<>();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume()", "onResume()");
        // Also true after the server returned zero playlists, so an empty answer is fetched again
        // on every resume.
        if (playlistDetails.size() == 0) {
            GetPlaylist();
        }


    }

    private void GetPlaylist() {

        RestApiService apiService = ApiClient.getClient(getContext()).create(RestApiService.class);
        PlaylistRequest playlistRequest = new PlaylistRequest();
        playlistRequest.setUser_id(userid);
        playlistRequest.setToken(PrefUtils.getFromPrefs(getContext(), PrefUtils.token));

        playlistRequest.setToken(PrefUtils.getFromPrefs(getContext(), PrefUtils.token));

        apiService.playlist(playlistRequest, "application/json").enqueue(new CallbackManager<PlaylistResponce>() {
            @Override
            protected void onSuccess(Object restResponce) {
                PlaylistResponce responce = (PlaylistResponce) restResponce;
                if (responce.getStatus() != 0) {
                    // Replaces what an earlier answer put there, and a new adapter is built on each
                    // success.
                    playlistDetails.clear();
                    playlistDetails.addAll(responce.getPlaylistDetails());
                    playlistAdapter = new PlaylistAdapter(getContext(), playlistDetails);
                    recyclerview.setAdapter(playlistAdapter);
                    Log.e("videosSuccess", "videosSuccess");
                } else {
                    Log.e("videosFailed", "videosFailed" + responce.getResponseMessage());
                }
            }

            // On failure the list stays empty, so the next onResume tries again.
            @Override
            protected void onError(RetroError retroError) {

            }
        });


    }


}
