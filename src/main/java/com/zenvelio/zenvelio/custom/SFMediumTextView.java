/*
 * A text view that loads a medium font from an OpenType file in assets and applies it after base
 * construction, overriding any typeface set by attributes.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SFMediumTextView extends TextView {

    public SFMediumTextView(Context context) {
        super(context);
        getFontFromAssets(context);
    }

    public SFMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFontFromAssets(context);
    }

    public SFMediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFontFromAssets(context);
    }

    public SFMediumTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFontFromAssets(context);
    }

    /**
     * The asset name must match the file under assets exactly, extension and case included, or
     * createFromAsset throws during construction.
     */
    private void getFontFromAssets(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "sanfranciscodisplay_medium.otf");
        this.setTypeface(tf);
    }
}
