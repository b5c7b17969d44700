// Stand-in for the AndroidYouTubePlayer library, old package (not served by the registry): only what this app calls.
package com.pierfrancescosoffritti.youtubeplayer.player;

/**
 * A listener that ignores every event; subclasses override the ones they need.
 */
public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }
}
