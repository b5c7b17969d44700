/*
 * A text view that applies a font file from assets at the end of each constructor, after TextView
 * has read its attributes.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SegoeUiSemiLight extends TextView {

    public SegoeUiSemiLight(Context context) {
        super(context);
        getFontFromAssets(context);
    }

    /**
     * XML inflation goes through this constructor; super applies the attributes first, then the
     * asset font replaces any typeface they picked.
     */
    public SegoeUiSemiLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFontFromAssets(context);

    }

    public SegoeUiSemiLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFontFromAssets(context);

    }

    public SegoeUiSemiLight(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFontFromAssets(context);
    }

    private void getFontFromAssets(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "segoeuisl.ttf");
        this.setTypeface(tf);
    }
}
