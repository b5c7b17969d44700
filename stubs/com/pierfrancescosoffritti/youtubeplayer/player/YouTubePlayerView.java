// Stand-in for the AndroidYouTubePlayer library, old package (not served by the registry): only what this app calls.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A player view that plays nothing: loadVideo shows "Playing: id" in a TextView child and
 * remembers the id for tests. Full-screen state is tracked and reported to the listeners.
 */
public class YouTubePlayerView extends FrameLayout {
    private final TextView status;
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private Player player;
    private boolean fullScreen;
    private String videoId;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        status = new TextView(context);
        status.setGravity(Gravity.CENTER);
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Hands the player to {@code listener}, then reports it ready to its listeners (including
     * those the init listener added). Network events are not watched: nothing is streamed.
     */
    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        if (player == null) {
            player = new Player();
        }
        listener.onInitSuccess(player);
        player.becomeReady();
    }

    public void addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        if (!fullScreenListeners.contains(listener)) {
            fullScreenListeners.add(listener);
        }
    }

    /** Does nothing when already full screen; otherwise tells the full-screen listeners. */
    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        fullScreen = true;
        for (YouTubePlayerFullScreenListener l : new ArrayList<>(fullScreenListeners)) {
            l.onYouTubePlayerEnterFullScreen();
        }
    }

    /** Does nothing when not full screen; otherwise tells the full-screen listeners. */
    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        for (YouTubePlayerFullScreenListener l : new ArrayList<>(fullScreenListeners)) {
            l.onYouTubePlayerExitFullScreen();
        }
    }

    /** The id passed to the last loadVideo, or null. */
    public String getVideoId() {
        return videoId;
    }

    /** True once initialize has run and the player reported ready. */
    public boolean isReady() {
        return player != null && player.ready;
    }

    private class Player implements YouTubePlayer {
        private final List<YouTubePlayerListener> listeners = new ArrayList<>();
        private boolean ready;

        @Override
        public void addListener(YouTubePlayerListener listener) {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
            if (ready) {
                listener.onReady();
            }
        }

        @Override
        public void loadVideo(String id, float seconds) {
            videoId = id;
            status.setText("Playing: " + id);
        }

        void becomeReady() {
            if (ready) {
                return;
            }
            ready = true;
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) {
                l.onReady();
            }
        }
    }
}
