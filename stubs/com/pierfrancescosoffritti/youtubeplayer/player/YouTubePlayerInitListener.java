// Stand-in for the AndroidYouTubePlayer library, old package (not served by the registry): only what this app calls.
package com.pierfrancescosoffritti.youtubeplayer.player;

/**
 * Receives the player once YouTubePlayerView.initialize has set it up.
 */
public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
