// Stand-in for the LikeButton library (com.like, not served by the registry): only what this app calls.
package com.like;

/**
 * Told after a click has changed a LikeButton's state.
 */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
