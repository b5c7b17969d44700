/*
 * Connects the fields of VideoPlayerRecyclerAdapter.ViewHolder to the views of its row, in the
 * form ButterKnife expects for that holder. The constructor finds each view by id in the given
 * source view and assigns it to the matching field, and unbind later sets every field back to
 * null. The two calls are meant to run once each, in that order.
 */
package com.zenvelio.zenvelio.VideoPlayer;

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

public class VideoPlayerRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoPlayerRecyclerAdapter.ViewHolder target;

  public VideoPlayerRecyclerAdapter$ViewHolder_ViewBinding(VideoPlayerRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when an id is missing or the
    // view has another type, so a layout change surfaces at bind time.
    target.textWaveTitle = Utils.findRequiredViewAsType(source, R.id.textWaveTitle, "field 'textWaveTitle'", ShowMoreTextView.class);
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
    // The share_image field is bound to the view with id imageView3, not to an id named after the
    // field.
    target.share_image = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'share_image'", ImageView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerRecyclerAdapter.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw instead of nulling fields on a holder
    // that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views once unbinding is done.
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
