/*
 * A button that draws its label in a semibold font loaded from assets, applied after Button's own
 * constructor has set up its styling.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class SfProSemiButton extends Button {

    public SfProSemiButton(Context context) {
        super(context);
        getFontFromAssets(context);
    }

    public SfProSemiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFontFromAssets(context);
    }

    public SfProSemiButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFontFromAssets(context);
    }

    public SfProSemiButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFontFromAssets(context);
    }

    /**
     * Button extends TextView, so this setTypeface changes the label's face; the font file is
     * shared with CustomTextViewBold, and if it is missing createFromAsset throws and the button
     * cannot be inflated.
     */
    private void getFontFromAssets(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "SF UI Text Semibold.ttf");
        this.setTypeface(tf);
    }
}
