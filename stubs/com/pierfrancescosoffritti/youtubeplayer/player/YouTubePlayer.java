// Stand-in for the AndroidYouTubePlayer library, old package (not served by the registry): only what this app calls.
package com.pierfrancescosoffritti.youtubeplayer.player;

/**
 * The player handed to YouTubePlayerInitListener.
 */
public interface YouTubePlayer {
    /** Adds a listener; one added after the player is ready gets onReady at once. */
    void addListener(YouTubePlayerListener listener);

    void loadVideo(String videoId, float startSeconds);
}
