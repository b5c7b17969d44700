/*
 * A text view that loads a font file from assets and applies it once the TextView constructor has
 * processed its attributes and style.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SegoeUi extends TextView {

    public SegoeUi(Context context) {
        super(context);
        getFontFromAssets(context);
    }

    public SegoeUi(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFontFromAssets(context);

    }

    public SegoeUi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFontFromAssets(context);

    }

    public SegoeUi(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFontFromAssets(context);
    }

    /**
     * The Typeface is created from the application context's assets, so the result does not depend
     * on which themed Context inflated the view.
     */
    private void getFontFromAssets(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "segoeui.ttf");
        this.setTypeface(tf);
    }
}
