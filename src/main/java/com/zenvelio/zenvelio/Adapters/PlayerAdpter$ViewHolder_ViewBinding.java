/*
 * Looks up every view that a PlayerAdpter.ViewHolder needs inside its row view and stores each one
 * in the holder's matching field, then releases them again. The constructor fills fifteen fields
 * through Utils.findRequiredViewAsType, which fails when an id is missing from the row or names a
 * view of another type, and the quoted field name is used in that error. unbind may run only once
 * after construction: it drops the target and nulls each field the constructor set.
 */
package com.zenvelio.zenvelio.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvelio.zenvelio.R;
import com.like.LikeButton;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public class PlayerAdpter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. A null value marks the bindings as already cleared, which the guard
   * in unbind relies on.
   */
  private PlayerAdpter.ViewHolder target;

  public PlayerAdpter$ViewHolder_ViewBinding(PlayerAdpter.ViewHolder target, View source) {
    this.target = target;

    target.textWaveTitle = Utils.findRequiredViewAsType(source, R.id.textWaveTitle, "field 'textWaveTitle'", TextView.class);
    // Field names need not match layout ids: imageViewItem fills imageViewItems, ll_follow fills
    // follow and imageView3 fills share_image.
    target.imageViewItems = Utils.findRequiredViewAsType(source, R.id.imageViewItem, "field 'imageViewItems'", ImageView.class);
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.open_comment = Utils.findRequiredViewAsType(source, R.id.open_comment, "field 'open_comment'", TextView.class);
    target.like_button = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'like_button'", LikeButton.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.follow_img = Utils.findRequiredViewAsType(source, R.id.follow_img, "field 'follow_img'", ImageView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'follow'", LinearLayout.class);
    target.follow_text = Utils.findRequiredViewAsType(source, R.id.follow_text, "field 'follow_text'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    target.like_count = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'like_count'", TextView.class);
    target.comment_count = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'comment_count'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.share_image = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'share_image'", ImageView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerAdpter.ViewHolder target = this.target;
    // A second call throws instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call reaches the guard above.
    this.target = null;

    target.textWaveTitle = null;
    target.imageViewItems = null;
    target.youTubePlayerView = null;
    target.open_comment = null;
    target.like_button = null;
    target.ivUser = null;
    target.follow_img = null;
    target.follow = null;
    target.follow_text = null;
    target.like = null;
    target.like_count = null;
    target.comment_count = null;
    target.share = null;
    target.share_image = null;
    target.textViewDescription = null;
  }
}
