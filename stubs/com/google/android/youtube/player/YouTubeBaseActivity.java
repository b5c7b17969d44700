// Stand-in for Google's YouTube Android Player API (never published to a registry): only what this app calls.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Framework activity that hosts YouTubePlayerView. The stand-in player needs no help from its
 * host, so this adds nothing to Activity.
 */
public class YouTubeBaseActivity extends Activity {
}
