/*
 * An editable text field that gets the same asset-font treatment as the text views: each
 * constructor runs EditText's own setup and then sets a typeface loaded from assets.
 */
package com.zenvelio.zenvelio.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class SFUIRegularEditTextView extends EditText {

    public SFUIRegularEditTextView(Context context) {
        super(context);
        getFontFromAssets(context);
    }

    public SFUIRegularEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFontFromAssets(context);
    }

    public SFUIRegularEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFontFromAssets(context);
    }

    public SFUIRegularEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFontFromAssets(context);
    }

    /**
     * Loads the same font file as CustomTextView, so fields and labels built from these two
     * classes share one face.
     */
    private void getFontFromAssets(Context mContext) {
        Typeface tf = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), "SF UI Text Regular.ttf");
        this.setTypeface(tf);
    }
}
