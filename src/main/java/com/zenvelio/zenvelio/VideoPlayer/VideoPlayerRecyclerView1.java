package com.zenvelio.zenvelio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.modelbinder.DownloadModel;

import java.util.ArrayList;

/**
 * RecyclerView for the downloaded videos. It keeps the list it is given; the rows show thumbnails
 * and this view creates no player, so releasePlayer has nothing to free and may run any number of
 * times.
 */
public class VideoPlayerRecyclerView1 extends RecyclerView {

    private ArrayList<DownloadModel> mediaObjects = new ArrayList<>();

    public VideoPlayerRecyclerView1(Context context) {
        super(context);
    }

    public VideoPlayerRecyclerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaObjects(ArrayList<DownloadModel> mediaObjects) {
        this.mediaObjects = mediaObjects;
    }

    public void releasePlayer() {
        // No player is held by this view.
    }
}
