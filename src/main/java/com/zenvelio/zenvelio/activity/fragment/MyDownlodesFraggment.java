/*
 * Lists the videos stored on the device, read through DatabaseHelper.getDownloadedData when the
 * view is created. With at least one entry, the VideoPlayerRecyclerView1 gets a vertical layout,
 * spacing, the list and a Download_VideoPlayerRecyclerAdpater built with a Glide request manager
 * and the fragment manager. With none, the text view is shown and the list is hidden. The
 * recycler's player is released in onStop, onDestroyView and onDestroy.
 */
package com.zenvelio.zenvelio.activity.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zenvelio.zenvelio.Database.DatabaseHelper;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.VideoPlayer.Download_VideoPlayerRecyclerAdpater;
import com.zenvelio.zenvelio.VideoPlayer.VerticalSpacingItemDecorator;
import com.zenvelio.zenvelio.VideoPlayer.VideoPlayerRecyclerView1;
import com.zenvelio.zenvelio.modelbinder.DownloadModel;

import java.util.ArrayList;

public class MyDownlodesFraggment extends Fragment {

    VideoPlayerRecyclerView1 mRecyclerView;
    private boolean firstTime = true;
    ArrayList<DownloadModel> mediaObjects;
    Download_VideoPlayerRecyclerAdpater adapter;
    TextView data;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_my_downloads, container, false);
        mRecyclerView = rootView.findViewById(R.id.recycler_view_new);
        data = rootView.findViewById(R.id.text);
        mRecyclerView.setNestedScrollingEnabled(true);

        // The database is read once per view creation, so entries saved while the view exists
        // appear only when it is created again.
        DatabaseHelper db = new DatabaseHelper(getActivity());
        mediaObjects = db.getDownloadedData();
        // An empty result takes the else branch, so initRecyclerView is never called and adapter
        // stays null.
        if (mediaObjects.size() > 0) {
            initRecyclerView();
        } else {
            data.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (mRecyclerView != null) {
            mRecyclerView.releasePlayer();
        }
        super.onDestroyView();
    }

    private void initRecyclerView() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        VerticalSpacingItemDecorator itemDecorator = new VerticalSpacingItemDecorator(10);
        mRecyclerView.addItemDecoration(itemDecorator);
        // The recycler and the adapter receive the same list object.
        mRecyclerView.setMediaObjects(mediaObjects);
        adapter = new Download_VideoPlayerRecyclerAdpater(getContext(), mediaObjects, initGlide(),getFragmentManager());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
    }


    /**
     * Glide shows white_drawable while an image loads and white_background if the load fails.
     */
    private RequestManager initGlide() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.white_drawable)
                .error(R.drawable.white_background);

        return Glide.with(this).setDefaultRequestOptions(options);
    }

    @Override
    public void onStop() {

        if (mRecyclerView != null) {
            mRecyclerView.releasePlayer();
        }
        super.onStop();
    }

    /**
     * Resuming does not reload the list; only a new view reads the database again.
     */
    @Override
    public void onResume() {
        Log.e("Resume", "resume");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mRecyclerView != null) {
            mRecyclerView.releasePlayer();
        }
        super.onDestroy();
    }

}
