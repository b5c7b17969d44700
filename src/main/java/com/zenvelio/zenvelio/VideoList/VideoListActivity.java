/*
 * Sets up a screen with the video list layout and gives its VideoPlayerRecyclerView a vertical
 * linear layout manager plus spacing between rows.
 */
package com.zenvelio.zenvelio.VideoList;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.VideoPlayer.VerticalSpacingItemDecorator;
import com.zenvelio.zenvelio.VideoPlayer.VideoPlayerRecyclerView;
import com.zenvelio.zenvelio.base.BaseActivity;
import com.zenvelio.zenvelio.responce.Videos_Details;

import java.util.ArrayList;

public class VideoListActivity extends BaseActivity {

    VideoListAdapter adapter;
    ArrayList<Videos_Details> mediaObjects;
    VideoPlayerRecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, otherwise the recycler view lookup returns
        // null.
        setContentView(R.layout.layout_videolist);
        mRecyclerView=findViewById(R.id.recycler_view);
        initRecyclerView();
    }

    /**
     * Builds a Glide request manager tied to this activity, whose requests show white_drawable
     * while loading and white_background when a load fails.
     */
    private RequestManager initGlide(){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.white_drawable)
                .error(R.drawable.white_background);

        return Glide.with(this)
                .setDefaultRequestOptions(options);
    }

    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Adds spacing between rows, built with the value 10.
        VerticalSpacingItemDecorator itemDecorator = new VerticalSpacingItemDecorator(10);
        mRecyclerView.addItemDecoration(itemDecorator);
    }
}
