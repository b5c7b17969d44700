/*
 * Binds one feed video into a list row and wires its taps. The constructor looks up the child
 * views once. onBind runs on every reuse of the holder: it fills title, description, thumbnail and
 * author picture, and sets the tap handlers that open the comment screen, the author's profile and
 * the options bottom sheet. The context, image loader, fragment manager and API interface passed
 * to onBind stay in fields that later taps read, so a tap handler or bottomsheet only works after
 * at least one bind.
 */
package com.zenvelio.zenvelio.VideoPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar;
import com.zenvelio.zenvelio.BottomSheetDialog;
import com.zenvelio.zenvelio.Comments.CommentActivity;
import com.zenvelio.zenvelio.Interface.Api_Interface;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.activity.ArtistProfileActivity;
import com.zenvelio.zenvelio.custom.CircularImageView;
import com.zenvelio.zenvelio.responce.Videos_Details;
import com.like.LikeButton;

public class VideoPlayerViewHolder extends RecyclerView.ViewHolder implements BottomSheetDialog.BottomSheetListener {
    View parent;
    FrameLayout media_container;
    FragmentManager fragment;
    ImageView menu;
    LinearLayout Share,Follow;
    ImageView thumbnail, volume_control_on, volume_control_off,follow_img,play_button,pause_button;
    LikeButton like_button;
    CircularImageView circularImageView;
    TextView title,description,exo_position,exo_duration;
    ProgressBar progressBar;
    PreviewTimeBar exo_progress;
    RequestManager requestManager;
    TextView Follow_Text, Like_Count, Comment_Count, Share_Count,Like_Text;
    LinearLayout Comment, Like;
    Context context;
    Api_Interface api_interface;

    /**
     * Each child view is resolved once per holder against itemView, which is the same view stored
     * in parent, so later binds reuse these references instead of searching again.
     */
    public VideoPlayerViewHolder(View view) {
        super(view);
        parent = view;
        media_container = itemView.findViewById(R.id.media_container);
        menu = itemView.findViewById(R.id.image_menu);
        Share = itemView.findViewById(R.id.ll_share);
        circularImageView = itemView.findViewById(R.id.ivUser);
        exo_position = itemView.findViewById(R.id.exo_position);
        exo_duration = itemView.findViewById(R.id.exo_duration);
        pause_button = itemView.findViewById(R.id.pause_button);
        thumbnail = itemView.findViewById(R.id.thumbnail);
        title = itemView.findViewById(R.id.title);
        Follow = itemView.findViewById(R.id.ll_follow);
        description = itemView.findViewById(R.id.description);
        progressBar = itemView.findViewById(R.id.progressBar);
        play_button = itemView.findViewById(R.id.play_button);
        volume_control_on = itemView.findViewById(R.id.volume_control_on);
        exo_progress = itemView.findViewById(R.id.exo_progress);
        Follow_Text = itemView.findViewById(R.id.follow_text);
        volume_control_off = itemView.findViewById(R.id.volume_control_off);
        Comment = itemView.findViewById(R.id.ll_comment);
        Like = itemView.findViewById(R.id.ll_like);
        follow_img = itemView.findViewById(R.id.follow_img);
        like_button = itemView.findViewById(R.id.like_button);
        Like_Text = itemView.findViewById(R.id.like);
        Like_Count = itemView.findViewById(R.id.tv_like_count);
        Comment_Count = itemView.findViewById(R.id.tv_comment_count);
        Share_Count = itemView.findViewById(R.id.tv_share_count);
    }

    /**
     * Listeners are replaced on every bind, so each one captures the item now shown and not one an
     * earlier bind showed.
     */
    public void onBind(Context context, final Videos_Details mediaObject, RequestManager requestManager,FragmentManager fragment,Api_Interface api_interface) {
        this.requestManager = requestManager;
        this.fragment = fragment;
        this.context = context;
        this.api_interface = api_interface;
        //set main listener to the item
        parent.setTag(this);
        //Set all components
        title.setText(mediaObject.getVideoTitle());
        title.setSelected(true);
        // Visibility is reset on every bind, because a recycled holder keeps whatever visibility
        // its last use left.
        thumbnail.setVisibility(View.VISIBLE);
        this.requestManager
                .load(mediaObject.getVideoThumbnail())
                .into(thumbnail);
        description.setText(mediaObject.getVideoDesc());
        description.setSelected(true);
        // A picture is loaded only when the URL is non-null, non-empty and not the literal text
        // "null". Otherwise the image is cleared, so a recycled row does not keep the previous
        // author's picture.
        if (mediaObject.getAuthorProfilePic() != null && !mediaObject.getAuthorProfilePic().equals("") && !mediaObject.getAuthorProfilePic().equals("null")) {
            Glide.with(context).load(mediaObject.getAuthorProfilePic()).into(circularImageView);
        } else {
            Glide.with(context).clear(circularImageView);
        }

        Comment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, CommentActivity.class);
                intent.putExtra("Video_Id", mediaObject.getVideoId());
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });

        circularImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, ArtistProfileActivity.class);
                // The id goes under the "author_id" key that ArtistProfileActivity reads. No
                // isFollow extra is sent, so that screen leaves its follow label as the layout
                // sets it.
                intent.putExtra("author_id", mediaObject.getAuthorId());
                context.startActivity(intent);
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bottomsheet(mediaObject);
            }
        });
    }

    /**
     * Passes the item to the options sheet as a Serializable argument under "mediaObject".
     * fragment is the manager saved by onBind, so this must not run before a bind.
     */
    public void bottomsheet(Videos_Details mediaObject) {
        BottomSheetDialog dialog = new BottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mediaObject", mediaObject);
        dialog.show(fragment, "BottomSheet");
        dialog.setArguments(bundle);
    }

    @Override
    public void onButtonClicked(String text) {
    }
}
