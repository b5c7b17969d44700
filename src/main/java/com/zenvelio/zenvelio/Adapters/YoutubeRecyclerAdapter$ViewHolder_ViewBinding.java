/*
 * Ties each view in an item_youtube_list row to its field in YoutubeRecyclerAdapter.ViewHolder by
 * resource id, and nulls those fields again on unbind. ButterKnife.bind in the holder's
 * constructor creates an instance with the holder and its row view. The holder's fields must stay
 * non-private for these direct assignments to compile.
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
import com.skyhope.showmoretextview.ShowMoreTextView;

public class YoutubeRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private YoutubeRecyclerAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given type. A missing id or a
   * wrong type throws, with the quoted field name in the message, so the row layout must hold all
   * fifteen of these views.
   */
  public YoutubeRecyclerAdapter$ViewHolder_ViewBinding(YoutubeRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textWaveTitle = Utils.findRequiredViewAsType(source, R.id.textWaveTitle, "field 'textWaveTitle'", ShowMoreTextView.class);
    // Field names need not match ids: imageViewItem fills imageViewItems, ll_follow fills follow,
    // and imageView3 fills share_image.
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
    YoutubeRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
