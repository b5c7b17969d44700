/*
 * Adapts a list of Videos_Details to a searchable RecyclerView feed, with one item_youtube_list
 * row per video. Two lists are kept: mYoutubeVideos, the list given to the constructor, which
 * ItemFilter searches by title and whose indexes are reported back, and filteredData, the rows
 * actually shown, which setItems or a search result replaces. Each ViewHolder fills its row with
 * title, description, thumbnail, counts and follow and like state. It then wires clicks that open
 * the player, comment and profile screens, share the video, or pass like and follow toggles to
 * Api_Interface. Every list swap is followed by notifyDataSetChanged.
 */
package com.zenvelio.zenvelio.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvelio.zenvelio.Comments.CommentActivity;
import com.zenvelio.zenvelio.Interface.Api_Interface;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.activity.ArtistProfileActivity;
import com.zenvelio.zenvelio.activity.PlayPlayerActivity;
import com.zenvelio.zenvelio.responce.Videos_Details;
import com.zenvelio.zenvelio.utils.Utils;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.skyhope.showmoretextview.ShowMoreTextView;

import java.util.ArrayList;
import java.util.List;

public class YoutubeRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * One metrics object is shared by all holders; each bind and each full-screen entry refills it
     * from the display before reading it.
     */
    DisplayMetrics displayMetrics = new DisplayMetrics();
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }
    Context context;
    /**
     * Full list given to the constructor; searches run over it, and like and follow callbacks
     * report indexes into it.
     */
    private List<Videos_Details> mYoutubeVideos;
    private ItemFilter mFilter = new ItemFilter();
    Api_Interface api_interface;
    /**
     * List that the rows show and onBind reads; it starts as the same object as mYoutubeVideos and
     * is replaced by setItems or by a search result.
     */
    private List<Videos_Details> filteredData;

    /**
     * context must be an Activity, because the comment click casts it to start a screen for a
     * result.
     */
    public YoutubeRecyclerAdapter(Context context,List<Videos_Details> filteredData,Api_Interface api_interface) {
        this.filteredData = filteredData;
        this.mYoutubeVideos = filteredData;
        this.context = context;
        this.api_interface = api_interface;
    }
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflated against parent for layout params but not attached, since RecyclerView adds the
        // row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_youtube_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        // Delegates to the holder, which reads filteredData at this position.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row. That row is inflated but hidden and unfilled,
        // because `onBind` only fills views when the list has items.
        if (filteredData != null && filteredData.size() > 0) {
            return filteredData.size();
        } else {
            return 1;
        }
    }

    /**
     * Replaces only the shown list; mYoutubeVideos keeps the constructor's list, so a later search
     * and the like and follow indexes still use that list.
     */
    public void setItems(List<Videos_Details> videos_details) {
        filteredData = videos_details;
        // Redraws every row, since no finer change is known.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Searches the full list kept in `mYoutubeVideos`, so each search looks in the whole feed, not
     * in the previous result.
     */
    private class ItemFilter extends Filter {
        /**
         * Runs off the main thread, as android.widget.Filter does, so it builds a new list and
         * leaves filteredData untouched; publishResults applies the result.
         */
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {

            // Lowercasing both sides makes the match case-insensitive: "Rain" becomes "rain" and
            // matches a title "Summer RAIN Mix". An empty constraint matches every title, because
            // every string contains the empty string.
            String filterString = constraint.toString().toLowerCase();

            Filter.FilterResults results = new Filter.FilterResults();

            ArrayList<Videos_Details> list = new ArrayList<>();
            Videos_Details videos_details;
            String filterableString;
            for (int i = 0; i < mYoutubeVideos.size(); i++) {
                videos_details = mYoutubeVideos.get(i);
                filterableString = videos_details.getVideoTitle();
                // Substring match, so "ai" also keeps a title containing "Rain".
                if (filterableString.toLowerCase().contains(filterString)) {
                    list.add(videos_details);
                }
            }

            results.values = list;
            results.count = list.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, Filter.FilterResults results) {
            // Runs on the main thread, so swapping the shown list and notifying here keeps it in
            // step with RecyclerView. An empty result makes getItemCount report one hidden row.
            filteredData = (ArrayList<Videos_Details>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Binds one feed row. Clicks launch screens or report back through `api_interface` with the
     * video's index in the full list.
     */
    public  class ViewHolder extends BaseViewHolder  {
        @BindView(R.id.textWaveTitle)
        ShowMoreTextView textWaveTitle;
        @BindView(R.id.imageViewItem)
        ImageView imageViewItems;
        @BindView(R.id.youtube_view)
        YouTubePlayerView youTubePlayerView;
        @BindView(R.id.open_comment)
        TextView open_comment;
        @BindView(R.id.like_button)
        LikeButton like_button;
        @BindView(R.id.ivUser)
        ImageView ivUser;
        @BindView(R.id.follow_img)
        ImageView follow_img;
        @BindView(R.id.ll_follow)
        LinearLayout follow;
        @BindView(R.id.follow_text)
        TextView follow_text;
        @BindView(R.id.like)
        TextView like;
        @BindView(R.id.like_count)
        TextView like_count;
        @BindView(R.id.comment_count)
        TextView comment_count;
        @BindView(R.id.share)
        TextView share;
        @BindView(R.id.imageView3)
        ImageView share_image;
        @BindView(R.id.textViewDescription)
        TextView textViewDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields above through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
        @Override
        public void onBind(final int position) {
            super.onBind(position);
            // With a null or empty list the holder's views and listeners are left as they were.
            if(filteredData != null && filteredData.size()>0) {
                // Final so that the click listeners below capture this row's video.
                final Videos_Details mYoutubeVideo = filteredData.get(position);

                textWaveTitle.setShowingChar(mYoutubeVideo.getVideoTitle().length());

                ((Activity) itemView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The cast above needs the row to sit inside an Activity. The screen width sizes
                // the thumbnail: on a screen 1080 pixels wide, the image is loaded at 1044 by 200
                // pixels.
                int width = displayMetrics.widthPixels;
                //Set text;

                if (mYoutubeVideo.getVideoLink() != null) {
                    // Title and description are set only when the video link is present.
                    textWaveTitle.setText(mYoutubeVideo.getVideoTitle());
                }

                if (mYoutubeVideo.getVideoLink() != null) {
                    textViewDescription.setText(mYoutubeVideo.getVideoDesc());
                }

                // The collapsed title shows three lines, with "Continue" and "Less" as the toggle
                // labels, both in blue.
                textWaveTitle.setShowingLine(3);
                textWaveTitle.addShowMoreText("Continue");
                textWaveTitle.addShowLessText("Less");
                textWaveTitle.setShowMoreColor(Color.BLUE); // or other color
                textWaveTitle.setShowLessTextColor(Color.BLUE); // or other color

                // The load is gated on the thumbnail field, but the URL is built from the video
                // link as a YouTube id and takes its hqdefault image.
                if (mYoutubeVideo.getVideoThumbnail() != null) {
                    Glide
                            .with(itemView.getContext())
                            .load("https://img.youtube.com/vi/" + mYoutubeVideo.getVideoLink() + "/hqdefault.jpg")
                            .apply(new RequestOptions().override(width - 36, 200))
                            .into(imageViewItems);
                }
                // Rows show a still image and keep the inline player hidden; playback happens in
                // PlayPlayerActivity after an image click.
                imageViewItems.setVisibility(View.VISIBLE);
                youTubePlayerView.setVisibility(View.GONE);

                // Entering full screen refreshes the shared metrics through an AppCompatActivity
                // cast, broadcasts "enter", stretches the player to the screen height and switches
                // it to full screen. Exiting broadcasts "exit" and switches back.
                youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {


                    @Override
                    public void onYouTubePlayerEnterFullScreen() {
                        ((AppCompatActivity) youTubePlayerView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int height = displayMetrics.heightPixels;
                        Intent intent = new Intent("enter");
                        context.sendBroadcast(intent);
                        youTubePlayerView.getLayoutParams().height = height;
                        youTubePlayerView.enterFullScreen();
                    }

                    @Override
                    public void onYouTubePlayerExitFullScreen() {
                        Intent intent = new Intent("exit");
                        context.sendBroadcast(intent);
                        youTubePlayerView.exitFullScreen();
                    }
                });

                // Counts show in parentheses; for example, 12 likes display as "(12)".
                like_count.setText("(" + mYoutubeVideo.getTotalLike() + ")");
                comment_count.setText("(" + mYoutubeVideo.getTotalComments() + ")");

                try{
                    // A missing follow flag counts as "0". A value other than "1" or "0" leaves the
                    // recycled row's previous label and icon.
                    if ("1".equals(mYoutubeVideo.getIsFollow())) {
                        follow_text.setText("Following");
                        follow_img.setImageResource(R.mipmap.following);
                    } else if ("0".equals(mYoutubeVideo.getIsFollow()) || mYoutubeVideo.getIsFollow() == null) {
                        follow_text.setText("Follow");
                        follow_img.setImageResource(R.mipmap.follow);
                    }

                    try{
                        // Like state follows the same rule: "1" means liked, "0" or a missing flag
                        // means not liked, and anything else leaves the button as it was.
                        if ("1".equals(mYoutubeVideo.getIsLikeVideo())) {
                            like_button.setLiked(true);
                        } else if ("0".equals(mYoutubeVideo.getIsLikeVideo()) || mYoutubeVideo.getIsLikeVideo() == null) {
                            like_button.setLiked(false);
                        }
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }

                }catch(Exception e)
                {
                    e.printStackTrace();
                }

                // A null, empty or "null" picture clears the view, so a recycled row shows no other
                // author's picture.
                if(mYoutubeVideo.getAuthorProfilePic() != null && !mYoutubeVideo.getAuthorProfilePic().equals("") && !mYoutubeVideo.getAuthorProfilePic().equals("null")){
                    Glide.with(context).load(mYoutubeVideo.getAuthorProfilePic()).into(ivUser);
                } else {
                    Glide.with(context).clear(ivUser);
                }


                // Passes the link, used as a YouTube id, to the player screen as "videoid".
                imageViewItems.setOnClickListener(view -> {
                    Intent intent = new Intent(context, PlayPlayerActivity.class);
                    intent.putExtra("videoid",mYoutubeVideo.getVideoLink());
                    context.startActivity(intent);
                });

                open_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent comment_Activity = new Intent(context, CommentActivity.class);
                        // Request code 1 lets the host Activity's onActivityResult tell a return
                        // from the comment screen apart from other results.
                        comment_Activity.putExtra("Video_Id",mYoutubeVideo.getVideoId());
                        ((Activity)context).startActivityForResult(comment_Activity,1);
                    }
                });

                ivUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ArtistProfileActivity.class);
                        intent.putExtra("author_id",mYoutubeVideo.getAuthorId());
                        // The profile screen gets the follow flag as the raw string from the data,
                        // which may be null.
                        intent.putExtra("isFollow",mYoutubeVideo.getIsFollow());
                        intent.putExtra("Authername",mYoutubeVideo.getAuthorName());
                        intent.putExtra("videoid",mYoutubeVideo.getVideoLink());
                        context.startActivity(intent);
                    }
                });

                share_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The share icon and the share label trigger the same action.
                        share.performClick();
                    }
                });

                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shares a YouTube watch link built from the video link id, along with the
                        // author name and the thumbnail.
                        Utils.sharegalaryVedio("https://www.youtube.com/watch?v=" +  mYoutubeVideo.getVideoLink(),context,mYoutubeVideo.getAuthorName(),mYoutubeVideo.getVideoThumbnail());
                    }
                });

                like_button.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        // Reports the video's index in the full list, which the host indexes, also
                        // while a search narrows the rows.
                        api_interface.OnClickLike(mYoutubeVideos.indexOf(mYoutubeVideo), true);
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        // Same index rule as in liked, with false for an unlike.
                        api_interface.OnClickLike(mYoutubeVideos.indexOf(mYoutubeVideo), false);
                    }
                });

                like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the "like" label toggles the button as a tap on it would, which
                        // fires the like listener above.
                        like_button.performClick();
                    }
                });

                follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle goes by the label shown, not by the data: "Follow" turns to
                        // "Following" and reports true, and "Following" turns back and reports
                        // false. Any other label does nothing, and the video's isFollow value is
                        // not changed here.
                        if (follow_text.getText().toString().equals("Follow")) {
                            follow_text.setText("Following");
                            follow_img.setImageResource(R.mipmap.following);
                            api_interface.OnClickRecyclerview(mYoutubeVideos.indexOf(mYoutubeVideo), true);
                        } else if (follow_text.getText().toString().equals("Following")) {
                            follow_text.setText("Follow");
                            follow_img.setImageResource(R.mipmap.follow);
                            api_interface.OnClickRecyclerview(mYoutubeVideos.indexOf(mYoutubeVideo), false);
                        }
                    }
                });
            }
        }

        /**
         * Hides the row while the list is empty, so a recycled holder shows and acts for no stale
         * video; it shows again when rows come back.
         */
        @Override
        protected void clear() {
            itemView.setVisibility(filteredData != null && filteredData.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
