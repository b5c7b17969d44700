/*
 * A text view that replaces its typeface with a regular-weight font file read from the app's
 * assets, whichever of its four constructors builds it.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        inti(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inti(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inti(context);
    }

    /**
     * Called last in every constructor, after super has applied the XML attributes and style, so
     * this font wins over any typeface they set.
     */
    private void inti(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "SF UI Text Regular.ttf");
        this.setTypeface(tf);
    }
}
