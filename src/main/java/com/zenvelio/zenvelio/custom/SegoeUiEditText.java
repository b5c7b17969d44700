/*
 * An editable text field that, in each of its four constructors, finishes EditText setup and then
 * sets a typeface created from a font file in assets.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class SegoeUiEditText extends EditText {

    public SegoeUiEditText(Context context) {
        super(context);
        getFontFromAssets(context);
    }

    public SegoeUiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFontFromAssets(context);

    }

    public SegoeUiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFontFromAssets(context);

    }

    public SegoeUiEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFontFromAssets(context);
    }

    /**
     * Applied after super, so it overrides any typeface the field's XML attributes or style
     * selected; a missing asset makes createFromAsset throw.
     */
    private void getFontFromAssets(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "Roboto-Regular.ttf");
        this.setTypeface(tf);
    }
}
