/*
 * Both child views are built entirely in init, so the layout XML only sizes and places the bar and
 * may supply a background. Two optional listeners receive the events; either can be set at any
 * time, and each is null-checked before every call. OnQueryTextListener gets every text change and
 * each submit, and SearchViewListener is told when the bar is shown or closed. The bar counts as
 * open only by its visibility, so isSearchOpen also reports true if a caller makes it VISIBLE
 * directly.
 */
package com.zenvelio.zenvelio.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Search bar laid over the title bar: a back arrow and a one-line text field, built in code. It
 * starts closed (GONE) whatever the XML says; showSearch opens it and closeSearch clears and hides
 * it. The keyboard's search key submits the text, and every edit is reported as a text change.
 * The back arrow closes the search unless a caller replaces its click listener.
 */
public class MaterialSearchView extends LinearLayout {

    public View mBackBtn;
    private EditText mSearchSrcTextView;
    private boolean mVoiceSearch;
    private OnQueryTextListener mOnQueryChangeListener;
    private SearchViewListener mSearchViewListener;

    public MaterialSearchView(Context context) {
        super(context);
        init(context);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A background from XML or a style is kept; white is only a fallback.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // Converted from dp so the gap looks the same on every screen; at density 2.0 this gives
        // 24 px.
        int padding = dp(12);

        TextView back = new TextView(context);
        back.setText("\u2190");
        back.setContentDescription("Back");
        back.setTextColor(Color.DKGRAY);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        back.setPadding(padding, 0, padding, 0);
        back.setGravity(Gravity.CENTER);
        back.setClickable(true);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mBackBtn = back;

        mSearchSrcTextView = new EditText(context);
        mSearchSrcTextView.setHint("Search");
        mSearchSrcTextView.setTextColor(Color.BLACK);
        mSearchSrcTextView.setHintTextColor(Color.GRAY);
        mSearchSrcTextView.setBackground(null);
        // Single-line mode keeps Enter from inserting a newline, so Enter reaches the
        // editor-action listener instead.
        mSearchSrcTextView.setSingleLine(true);
        mSearchSrcTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        mSearchSrcTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchSrcTextView.setPadding(0, 0, padding, 0);
        mSearchSrcTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter sends a down event and an up event, and only the down counts,
                // so one press submits once. The event is null when the IME sends an action with
                // no key event.
                boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enterKey) {
                    onSubmitQuery();
                    // Returning true consumes the action, so the IME does nothing more with it.
                    return true;
                }
                return false;
            }
        });
        mSearchSrcTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnQueryChangeListener != null) {
                    // This fires for changes made in code too. The setText(null) in closeSearch
                    // comes through here, so the listener sees an empty string when the bar
                    // closes.
                    mOnQueryChangeListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Zero width with weight 1 makes the field take all the width the arrow leaves.
        LayoutParams fieldParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(mSearchSrcTextView, fieldParams);

        setVisibility(GONE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void onSubmitQuery() {
        String query = mSearchSrcTextView.getText().toString();
        if (mOnQueryChangeListener != null) {
            // The listener's boolean result is ignored, and the bar stays open with its text after
            // a submit.
            mOnQueryChangeListener.onQueryTextSubmit(query);
        }
        // The keyboard is hidden even when no listener is set.
        hideKeyboard();
    }

    public boolean isSearchOpen() {
        return getVisibility() == VISIBLE;
    }

    public void showSearch() {
        // The view is made visible before requestFocus because a GONE view cannot take focus.
        setVisibility(VISIBLE);
        mSearchSrcTextView.requestFocus();
        // Posted so the field is laid out and focused before the keyboard is asked for.
        mSearchSrcTextView.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mSearchSrcTextView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewShown();
        }
    }

    public void closeSearch() {
        // Clearing the text means the next showSearch opens on an empty field.
        mSearchSrcTextView.setText(null);
        mSearchSrcTextView.clearFocus();
        hideKeyboard();
        setVisibility(GONE);
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewClosed();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token; when the view is not attached that token is null and
            // nothing is hidden.
            imm.hideSoftInputFromWindow(mSearchSrcTextView.getWindowToken(), 0);
        }
    }

    /**
     * This bar has no voice button; the setting is only kept.
     */
    public void setVoiceSearch(boolean voiceSearch) {
        mVoiceSearch = voiceSearch;
    }

    /**
     * Cursor drawables can only be set from code on API 29 and later; older devices keep the
     * default cursor.
     */
    public void setCursorDrawable(int drawableRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mSearchSrcTextView.setTextCursorDrawable(drawableRes);
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        // Only one listener is held, so a new one replaces the old, and passing null stops all
        // query callbacks.
        mOnQueryChangeListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        mSearchViewListener = listener;
    }

    public interface OnQueryTextListener {
        /**
         * This view ignores both return values.
         */
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        /**
         * onSearchViewShown is called from showSearch, and onSearchViewClosed from closeSearch,
         * including the default back-arrow tap.
         */
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
