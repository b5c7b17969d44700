/*
 * A text view that draws its text in a bold font file loaded from assets, set once during
 * construction after TextView has read its attributes.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SFUIBoldTextView extends TextView {

    public SFUIBoldTextView(Context context) {
        super(context);
        getFontFromAssets(context);
    }

    public SFUIBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFontFromAssets(context);
    }

    public SFUIBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFontFromAssets(context);
    }

    public SFUIBoldTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFontFromAssets(context);
    }

    /**
     * No constructor calls another, so each must call this itself; a constructor added later needs
     * the same call or its instances keep the default font.
     */
    private void getFontFromAssets(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "SFUIDisplay-Bold.ttf");
        this.setTypeface(tf);
    }
}
