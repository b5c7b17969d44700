// Stand-in for the AndroidYouTubePlayer library, old package (not served by the registry): only what this app calls.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
