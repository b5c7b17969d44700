// Stand-in for PreviewSeekBar's ExoPlayer time bar (not served by the registry): only what this app calls.
package com.github.rubensousa.previewseekbar.exoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A placeholder view for the seek bar: the app only looks it up by id and never plays media.
 */
public class PreviewTimeBar extends View {
    public PreviewTimeBar(Context context) {
        this(context, null);
    }

    public PreviewTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
