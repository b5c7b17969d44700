// Stand-in for Google's YouTube Android Player API (never published to a registry): only what this app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A player view that plays nothing: it shows in a TextView child the id of the video it has
 * cued ("Cued: id") or is playing ("Playing: id"), and remembers it for tests.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView status;
    private YouTubePlayer player;
    private String videoId;
    private boolean playing;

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
     * Hands the listener this view's player at once. A null or empty key fails with
     * DEVELOPER_KEY_INVALID.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            return;
        }
        if (player == null) {
            player = new Player();
        }
        // No state is saved across activity instances, so nothing is ever restored.
        listener.onInitializationSuccess(this, player, false);
    }

    /** The id last cued or loaded, or null. */
    public String getVideoId() {
        return videoId;
    }

    /** True after loadVideo, false after cueVideo. */
    public boolean isPlaying() {
        return playing;
    }

    private void show(String id, boolean play) {
        videoId = id;
        playing = play;
        status.setText((play ? "Playing: " : "Cued: ") + id);
    }

    private class Player implements YouTubePlayer {
        @Override
        public void cueVideo(String id) {
            show(id, false);
        }

        @Override
        public void loadVideo(String id, int timeMillis) {
            show(id, true);
        }
    }
}
