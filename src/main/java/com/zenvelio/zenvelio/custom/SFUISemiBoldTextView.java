/*
 * A text view that sets a semibold font from assets on itself at the end of each constructor; it
 * reads the same file as CustomTextViewBold and SfProSemiButton.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SFUISemiBoldTextView extends TextView {

    public SFUISemiBoldTextView(Context context) {
        super(context);
        init(context);
    }

    public SFUISemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SFUISemiBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SFUISemiBoldTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Throws from createFromAsset at construction time if this font file is not packaged in
     * assets.
     */
    private void init(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "SF UI Text Semibold.ttf");
        this.setTypeface(tf);
    }
}
