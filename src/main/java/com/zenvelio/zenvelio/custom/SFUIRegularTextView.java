/*
 * A text view that applies a regular-weight font read from an OpenType file in assets, setting it
 * at the end of every constructor.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SFUIRegularTextView extends TextView {

    /**
     * Instances created in code also get the asset font, since this constructor makes the same
     * call as the inflation ones.
     */
    public SFUIRegularTextView(Context context) {
        super(context);
        inti(context);
    }

    public SFUIRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inti(context);
    }

    public SFUIRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti(context);
    }

    public SFUIRegularTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inti(context);
    }

    /**
     * Runs after super, so any fontFamily given in XML or a style is replaced by this asset font.
     */
    private void inti(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "sf_ui_regular.otf");
        this.setTypeface(tf);
    }
}
