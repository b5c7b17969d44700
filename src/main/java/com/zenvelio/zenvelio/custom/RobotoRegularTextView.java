/*
 * A text view that sets a regular-weight font from the app's assets on itself at the end of each
 * constructor.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class RobotoRegularTextView extends TextView {

    public RobotoRegularTextView(Context context) {
        super(context);
        getFontFromAssets(context);
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFontFromAssets(context);
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFontFromAssets(context);
    }

    /**
     * Needs API 21 or later, the level that added the four-argument TextView constructor.
     */
    public RobotoRegularTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFontFromAssets(context);
    }

    /**
     * Every new instance calls createFromAsset again, so the font file is read once per
     * constructed view.
     */
    private void getFontFromAssets(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "Roboto-Regular.ttf");
        this.setTypeface(tf);
    }
}
