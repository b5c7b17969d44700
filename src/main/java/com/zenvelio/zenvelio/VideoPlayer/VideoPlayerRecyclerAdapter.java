/*
 * Shows a list of video entries as rows with a thumbnail, title, description, author picture,
 * counts and follow, like, comment and share controls. The adapter keeps one list reference,
 * filteredData, which setItems and the filter replace and which every bind reads by position. Each
 * ViewHolder gets its views through ButterKnife and, in onBind, fills them and attaches click
 * handlers that start other screens or report like and follow taps back through Api_Interface with
 * the row position. The thumbnail stays visible and the embedded player stays hidden; a thumbnail
 * tap opens a separate player screen.
 */
package com.zenvelio.zenvelio.VideoPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvelio.zenvelio.Adapters.BaseViewHolder;
import com.zenvelio.zenvelio.Comments.CommentActivity;
import com.zenvelio.zenvelio.Interface.Api_Interface;
import com.zenvelio.zenvelio.OnPLayerclick;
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

public class VideoPlayerRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<Videos_Details> mYoutubeVideos;
    /**
     * The list that every bind, the count and the filter read; it is the caller's list object
     * itself, replaced wholesale by setItems or the filter.
     */
    private List<Videos_Details> filteredData;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * One metrics object is reused: each bind and each full-screen entry refills it before reading
     * width or height.
     */
    DisplayMetrics displayMetrics = new DisplayMetrics();
    Context context;
    Api_Interface api_interface;

    /**
     * Keeps the given list by reference as filteredData, and keeps the context used for intents,
     * broadcasts and the author picture load in the rows.
     */
    public VideoPlayerRecyclerAdapter(Context context, List<Videos_Details> mYoutubeVideos, Api_Interface api_interface,OnPLayerclick onPLayerclick){
        this.filteredData = mYoutubeVideos;
        this.context = context;
        this.api_interface = api_interface;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtube_list,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // Reports at least one row: a null or empty list still gives 1, and onBind then leaves
        // that row's views unset. With 5 items the count is 5.
        return  filteredData != null && filteredData.size() > 0 ? filteredData.size() : 1;
    }

    /**
     * Swaps the whole list reference and redraws all rows, since no item-level change information
     * is computed.
     */
    public void setItems(List<Videos_Details> youtubeVideos){
        filteredData = youtubeVideos;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivUser)
        ImageView ivUser;

        @BindView(R.id.textViewDescription)
        TextView textViewDescription;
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

        @Override
        protected void clear() {

        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here, once per inflated row, means later binds only set content and
            // listeners.
            ButterKnife.bind(this,itemView);

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            if(filteredData != null && filteredData.size() > 0) {
                // The item is final so the click listeners below can read it when tapped.
                final Videos_Details item = filteredData.get(position);
                // The title's full length is given as its showing-character count; the next lines
                // need the row's context to be an Activity to read the display metrics.
                textWaveTitle.setShowingChar(item.getVideoTitle().length());
                ((Activity) itemView.getContext())
                        .getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);
                // This comes from the metrics just filled and sizes the thumbnail request.
                int screenWidthInPixels = displayMetrics.widthPixels;

                // Title and description are set only when the video link is non-null; the test is
                // on the link, not on the texts themselves.
                if (item.getVideoLink() != null) {
                    textWaveTitle.setText(item.getVideoTitle());
                }

                if (item.getVideoLink() != null) {
                    textViewDescription.setText(item.getVideoDesc());
                }
                // Collapses the title to 3 lines with blue Continue and Less toggles.
                textWaveTitle.setShowingLine(3);
                textWaveTitle.addShowMoreText("Continue");
                textWaveTitle.addShowLessText("Less");
                textWaveTitle.setShowMoreColor(Color.BLUE);
                textWaveTitle.setShowLessTextColor(Color.BLUE);


                // The image address is built from the video link used as a YouTube video id, while
                // the thumbnail field is only tested for null. The requested size is the screen
                // width minus 36 by 200 pixels, so a 1080-pixel-wide screen asks for 1044 by 200.
                if (item.getVideoThumbnail() != null){
                    Glide.with(itemView.getContext())
                           .load("https://img.youtube.com/vi/" +item.getVideoLink()+"/hqdefault.jpg")
                            .apply(new RequestOptions().override(screenWidthInPixels-36, 200))
                            .into(imageViewItems);
                }


                // Rows show the still image and hide the embedded player; playback is started from
                // the image click below.
                imageViewItems.setVisibility(View.VISIBLE);
                youTubePlayerView.setVisibility(View.GONE);

                // Entering full screen broadcasts action "enter" and stretches the player to the
                // screen height, which needs the player's context to be an AppCompatActivity.
                // Exiting broadcasts "exit".
                youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                 @Override
                 public void onYouTubePlayerEnterFullScreen() {
                     ((AppCompatActivity) youTubePlayerView.getContext())
                             .getWindowManager()
                             .getDefaultDisplay()
                             .getMetrics(displayMetrics);

                     int screenHeightInPixels = displayMetrics.heightPixels;
                     Intent intent = new Intent("enter");
                     context.sendBroadcast(intent);

                     // The layout height is set before enterFullScreen so the player is already at
                     // screen height when it switches.
                     youTubePlayerView.getLayoutParams().height = screenHeightInPixels;
                     youTubePlayerView.enterFullScreen();}
                 @Override
                 public void onYouTubePlayerExitFullScreen() {
                     Intent intent = new Intent("exit");
                     context.sendBroadcast(intent);
                     youTubePlayerView.exitFullScreen();
                 }
                });
                // Counts are shown in parentheses, so a total of 12 likes reads (12).
                like_count.setText("("+item.getTotalLike()+")");
                comment_count.setText("("+item.getTotalComments()+")");
                // Only "1" and "0" change the follow and like views, and a missing flag counts as
                // "0".
                try {
                    if ("1".equals(item.getIsFollow())) {
                        follow_text.setText("Following");
                        follow_img.setImageResource(R.mipmap.following);
                    } else if ("0".equals(item.getIsFollow()) || item.getIsFollow() == null) {
                        follow_text.setText("Follow");
                        follow_img.setImageResource(R.mipmap.follow);
                    }

                    // The inner try keeps a failure while setting the like state from reaching the
                    // outer catch; a failure in the follow part skips the like part.
                    try {
                        if ("1".equals(item.getIsLikeVideo())) {
                            like_button.setLiked(true);
                        } else if ("0".equals(item.getIsLikeVideo()) || item.getIsLikeVideo() == null) {
                            like_button.setLiked(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }catch (Exception e){e.printStackTrace();}

                // Skips null, empty and the literal text "null". In those cases the view is cleared,
                // so the previous row's picture does not stay.
                if (item.getAuthorProfilePic() != null && !item.getAuthorProfilePic().equals("") && !item.getAuthorProfilePic().equals("null")) {
                    Glide.with(context).load(item.getAuthorProfilePic()).into(ivUser);
                } else {
                    Glide.with(context).clear(ivUser);
                }

                // Tapping the thumbnail opens PlayPlayerActivity with the video link under the
                // extra videoid.
                imageViewItems.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PlayPlayerActivity.class);
                    intent.putExtra("videoid",item.getVideoLink());
                    context.startActivity(intent);

                });

                // Opens the comment screen for result with request code 1, so the context must be
                // an Activity, which receives the result.
                open_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       Intent intent = new Intent(context, CommentActivity.class);
                        intent.putExtra("Video_Id", item.getVideoId());
                        ((Activity)context).startActivityForResult(intent,1);
                    }
                });

                // The profile screen gets the author id and name, the raw follow flag string and
                // the video link.
                ivUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ArtistProfileActivity.class);
                        intent.putExtra("author_id", item.getAuthorId());
                        intent.putExtra("isFollow", item.getIsFollow());
                        intent.putExtra("Authername", item.getAuthorName());
                        intent.putExtra("videoid",item.getVideoLink());
                        context.startActivity(intent);
                    }
                });


                // Forwards to the share label's click so the icon and the label run the same
                // handler.
                share_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share.performClick();
                    }
                });

                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared link is a YouTube watch address built from the video link
                        // used as video id.
                        Utils.sharegalaryVedio("https://www.youtube.com/watch?v="+item.getVideoLink(), context, item.getAuthorName(), item.getVideoThumbnail());

                    }
                });

                // Reports the new like state for the position given to this bind through
                // api_interface.
                like_button.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        api_interface.OnClickLike(position,true);
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        api_interface.OnClickLike(position,false);
                    }
                });
                // Forwards a tap on the like label to the like button.
                like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like_button.performClick();
                    }
                });


                follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label text is the follow state: Follow becomes Following and reports
                        // true, Following becomes Follow and reports false, and any other text
                        // does nothing. The view is updated before api_interface is told.
                        if (follow_text.getText().toString().equals("Follow")){
                            follow_text.setText("Following");
                            follow_img.setImageResource(R.mipmap.following);
                            api_interface.OnClickRecyclerview(position,true);

                        }else if (follow_text.getText().toString().equals("Following")){
                            follow_text.setText("Follow");
                            follow_img.setImageResource(R.mipmap.follow);
                            api_interface.OnClickRecyclerview(position,false);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL; // Just 1 view type of normal item
    }

    /**
     * Case-insensitive substring match on titles over filteredData, the list currently shown; for
     * example the pattern Yoga keeps a title Morning yoga flow.
     */
    private class ItemFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            List<Videos_Details> filterList = new ArrayList<Videos_Details>();

            // Both the pattern and each title are lowercased, so an empty pattern matches every
            // title.
            String filterPattern = constraint.toString().toLowerCase();

            for (int i=0; i<filteredData.size(); i++) {
                Videos_Details video = filteredData.get(i);
                if (video.getVideoTitle().toLowerCase().contains(filterPattern)) {
                    filterList.add(video);
                }
            }

            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The matches replace filteredData, so the row count and binds use them from now on;
            // an empty result gives the single placeholder row.
            filteredData = (ArrayList<Videos_Details>) results.values;
            notifyDataSetChanged();
        }
    }
}
