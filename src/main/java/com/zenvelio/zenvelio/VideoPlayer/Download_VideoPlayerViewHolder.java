/*
 * Holds the views of one downloaded-video row and fills the title, description and thumbnail from
 * a DownloadModel. The constructor looks up every view once, when the row is inflated. onBind runs
 * for each position shown, stores the context, Glide request manager and fragment manager it
 * receives, and then sets the row's content. The holder sets itself as the row view's tag during
 * bind, so code holding the view can get the holder back.
 */
package com.zenvelio.zenvelio.VideoPlayer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar;
import com.zenvelio.zenvelio.Interface.Api_Interface;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.custom.CircularImageView;
import com.zenvelio.zenvelio.modelbinder.DownloadModel;

public class Download_VideoPlayerViewHolder  extends RecyclerView.ViewHolder {

    View parent;
    RequestManager requestManager;
    ImageView thumbnail, volume_control_on, volume_control_off, menu,play_button,pause_button;
    TextView description,title,exo_position,exo_duration,Follow_Text;
    PreviewTimeBar exo_progress;
    ProgressBar progressBar;
    FrameLayout media_container;
    FragmentManager fragment;
    Context context;
    LinearLayout Like,Comment,Follow,Share;
    Api_Interface api_interface;
    CircularImageView circularImageView;

    /**
     * Each lookup searches itemView's own subtree, so the ids must exist in the download row
     * layout or the field stays null.
     */
    public Download_VideoPlayerViewHolder(View itemView )
    {
        super(itemView);
        this.parent = itemView;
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
    }

    public void onBind(Context context, DownloadModel mediaObject, RequestManager requestManager, FragmentManager fragment)
    {
        this.requestManager = requestManager;
        this.fragment = fragment;
        this.context = context;
        this.api_interface = api_interface;

        // Tagging the row view with this holder lets code that only has the view reach the holder
        // and its fields.
        parent.setTag(this);
        title.setText(mediaObject.getVideo_Title());
        // Selecting the title lets it scroll when its layout uses marquee ellipsizing; the
        // description does the same below.
        title.setSelected(true);
        thumbnail.setVisibility(View.VISIBLE);
        // The thumbnail is loaded from the video URL itself, through the request manager passed to
        // this bind.
        this.requestManager .load(mediaObject.getVideo_URL()).into(thumbnail);
        description.setText(mediaObject.getVideo_Description());
        description.setSelected(true);
    }
}
