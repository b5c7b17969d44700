// Stand-in for the LikeButton library (com.like, not served by the registry): only what this app calls.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A toggle that reads "Like" or "Liked" (and is selected when liked). A click, by touch or
 * performClick, flips the state and then tells the OnLikeListener; setLiked does not.
 */
public class LikeButton extends TextView {
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
        show();
    }

    public void setOnLikeListener(OnLikeListener listener) {
        onLikeListener = listener;
    }

    /** Sets the state without telling the listener; null counts as not liked. */
    public void setLiked(Boolean value) {
        liked = value != null && value;
        show();
    }

    public boolean isLiked() {
        return liked;
    }

    @Override
    public boolean performClick() {
        boolean toggled = isEnabled();
        if (toggled) {
            liked = !liked;
            show();
            if (onLikeListener != null) {
                if (liked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
        }
        // Runs any OnClickListener, the click sound and accessibility events.
        return super.performClick() || toggled;
    }

    private void show() {
        setText(liked ? "Liked" : "Like");
        setSelected(liked);
    }
}
