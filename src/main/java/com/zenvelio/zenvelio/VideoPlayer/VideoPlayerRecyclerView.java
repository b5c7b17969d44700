package com.zenvelio.zenvelio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.responce.Videos_Details;

import java.util.ArrayList;

/**
 * RecyclerView for the video lists. It keeps the list it is given; the rows show thumbnails and
 * this view creates no player, so releasePlayer has nothing to free and may run any number of
 * times.
 */
public class VideoPlayerRecyclerView extends RecyclerView {

    private ArrayList<Videos_Details> mediaObjects = new ArrayList<>();

    public VideoPlayerRecyclerView(Context context) {
        super(context);
    }

    public VideoPlayerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaObjects(ArrayList<Videos_Details> mediaObjects) {
        this.mediaObjects = mediaObjects;
    }

    public void releasePlayer() {
        // No player is held by this view.
    }
}
