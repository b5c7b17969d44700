// Stand-in for Google's YouTube Android Player API (never published to a registry): only what this app calls.
package com.google.android.youtube.player;

/**
 * A player handed over by a Provider once it is initialised.
 */
public interface YouTubePlayer {

    /** Loads the video's thumbnail without playing it. */
    void cueVideo(String videoId);

    /** Loads the video and plays it from {@code timeMillis}. */
    void loadVideo(String videoId, int timeMillis);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
