/*
 * A text view that loads a semibold font file from the app's assets and applies it right after the
 * base TextView finishes constructing.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextViewBold extends TextView {

    public CustomTextViewBold(Context context) {
        super(context);
        init(context);
    }

    /**
     * Layout inflation uses this two-argument form; the asset font is set after the attributes are
     * read, so an android:fontFamily given in XML is overridden.
     */
    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomTextViewBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "SF UI Text Semibold.ttf");
        this.setTypeface(tf);
    }
}
