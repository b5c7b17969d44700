// Stand-in for the AndroidYouTubePlayer library, old package (not served by the registry): only what this app calls.
package com.pierfrancescosoffritti.youtubeplayer.player;

/**
 * Player events. The app only listens for readiness.
 */
public interface YouTubePlayerListener {
    void onReady();
}
