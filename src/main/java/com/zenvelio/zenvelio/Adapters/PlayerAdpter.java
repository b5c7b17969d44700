/*
 * Shows video entries in a RecyclerView, one item_youtube_list row per Videos_Details, with
 * thumbnail, title, description, counts, author picture, like and follow state, plus a title
 * search. Two list fields are kept: mYoutubeVideos, which the filter searches, and filteredData,
 * which the rows display. Both start as the constructor's list, and setItems or a filter result
 * later replaces only filteredData. A null or empty filteredData still reports one row, and its
 * holder is not filled. Taps leave the adapter through OnPLayerclick for the thumbnail,
 * api_interface for like and follow with the row position, and Intents for the comment and profile
 * screens.
 */
package com.zenvelio.zenvelio.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvelio.zenvelio.Comments.CommentActivity;
import com.zenvelio.zenvelio.Interface.Api_Interface;
import com.zenvelio.zenvelio.OnPLayerclick;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.activity.ArtistProfileActivity;
import com.zenvelio.zenvelio.responce.Videos_Details;
import com.zenvelio.zenvelio.utils.Utils;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

public class PlayerAdpter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {
    /**
     * The full list passed to the constructor, read only by ItemFilter.
     */
    private List<Videos_Details> mYoutubeVideos;
    /**
     * The list the rows show and the count is based on. It is replaced by setItems and
     * publishResults.
     */
    private List<Videos_Details> filteredData;
    /**
     * Used for Glide loads and Intents. The comment tap casts it to Activity, so it must be an
     * Activity there.
     */
    Context context;
    Api_Interface api_interface;
    OnPLayerclick onPLayerclick;
    /**
     * One instance shared by all holders and refilled with the current screen metrics on each
     * bind.
     */
    DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * The only view type, returned for every position by getItemViewType.
     */
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * A single filter instance that getFilter returns on every call.
     */
    private ItemFilter mFilter = new ItemFilter();

    public PlayerAdpter(Context context, List<Videos_Details> mYoutubeVideos, Api_Interface api_interface, OnPLayerclick onPLayerclick) {
        // Both fields point to the same list object at first, so changes made by the caller to
        // that list show in both until filteredData is replaced.
        this.filteredData = mYoutubeVideos;
        this.mYoutubeVideos = mYoutubeVideos;
        this.context = context;
        this.api_interface = api_interface;
        this.onPLayerclick=onPLayerclick;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this layout whatever viewType is passed.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtube_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // All filling is done by the holder, which reads filteredData at this position itself.
        holder.onBind(position);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.textWaveTitle)
        TextView textWaveTitle;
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

        public ViewHolder(final View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class. The returned
            // Unbinder is not kept.
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Skips filling the single row that is reported for a null or empty list.
            if (filteredData != null && filteredData.size() > 0) {
                // position indexes filteredData, not mYoutubeVideos, so after a filter it refers
                // to the filtered row.
                final Videos_Details mYoutubeVideo = filteredData.get(position);

                ((Activity) itemView.getContext()).getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);
                int screenWidth = displayMetrics.widthPixels;

                if (mYoutubeVideo.getVideoLink() != null) {
                    textWaveTitle.setText(mYoutubeVideo.getVideoTitle());

                }
                if (mYoutubeVideo.getVideoLink() != null) {
                    textViewDescription.setText(mYoutubeVideo.getVideoDesc());

                }

                // The image address is built from getVideoLink, and getVideoThumbnail only decides
                // whether to load. The size is the screen width less 36 by 200 pixels, so a screen
                // 1080 wide requests 1044 by 200.
                if (mYoutubeVideo.getVideoThumbnail() != null) {
                    Glide.with(itemView.getContext()).load("https://img.youtube.com/vi/" + mYoutubeVideo.getVideoLink() + "/hqdefault.jpg").apply(new RequestOptions()
                            .override(screenWidth - 36, 200)).into(imageViewItems);

                }
                // Each bind resets the row to show the thumbnail with the player hidden, whatever
                // state the recycled view was left in.
                imageViewItems.setVisibility(View.VISIBLE);
                youTubePlayerView.setVisibility(View.GONE);
                // Counts are wrapped in parentheses, so a total of 12 shows as "(12)".
                like_count.setText("(" + mYoutubeVideo.getTotalLike() + ")");
                comment_count.setText("(" + mYoutubeVideo.getTotalComments() + ")");

                // Flags arrive as the strings "1" or "0", and a missing flag counts as "0". Any
                // other value leaves the recycled view's previous state.
                try {
                    if ("1".equals(mYoutubeVideo.getIsFollow())) {
                        follow_text.setText("Following");
                        follow_img.setImageResource(R.mipmap.following);

                    } else if ("0".equals(mYoutubeVideo.getIsFollow()) || mYoutubeVideo.getIsFollow() == null) {
                        follow_text.setText("Follow");
                        follow_img.setImageResource(R.mipmap.follow);
                    }


                    if ("1".equals(mYoutubeVideo.getIsLikeVideo())) {

                        like_button.setLiked(true);


                    } else if ("0".equals(mYoutubeVideo.getIsLikeVideo()) || mYoutubeVideo.getIsLikeVideo() == null) {

                        like_button.setLiked(false);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // A null, empty or "null" picture clears the view, so a recycled row shows no other
                // author's picture.
                if (mYoutubeVideo.getAuthorProfilePic() != null && !mYoutubeVideo.getAuthorProfilePic().equals("") && !mYoutubeVideo.getAuthorProfilePic().equals("null")) {
                    Glide.with(context).load(mYoutubeVideo.getAuthorProfilePic()).into(ivUser);
                } else {
                    Glide.with(context).clear(ivUser);
                }
                // Resets the thumbnail and player visibility and hands the video link to the
                // OnPLayerclick listener.
                imageViewItems.setOnClickListener(v -> {
                    imageViewItems.setVisibility(View.VISIBLE);
                    youTubePlayerView.setVisibility(View.GONE);

                    onPLayerclick.onplayerclick(mYoutubeVideo.getVideoLink());

                });

                open_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CommentActivity.class);
                        // The video id goes under the "Video_Id" key. Request code 1 returns the
                        // result to the hosting activity's onActivityResult.
                        intent.putExtra("Video_Id", mYoutubeVideo.getVideoId());
                        ((Activity) context).startActivityForResult(intent, 1);

                    }
                });

                ivUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ArtistProfileActivity.class);
                        // The profile screen receives the author id, the raw follow flag string,
                        // the author name and the video link.
                        intent.putExtra("author_id", mYoutubeVideo.getAuthorId());
                        intent.putExtra("isFollow", mYoutubeVideo.getIsFollow());
                        intent.putExtra("Authername", mYoutubeVideo.getAuthorName());
                        intent.putExtra("videoid", mYoutubeVideo.getVideoLink());
                        context.startActivity(intent);
                    }
                });

                share_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Forwards the tap to the share text so both views run the same share
                        // handler.
                        share.performClick();

                    }
                });

                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share link is the video link appended to the YouTube watch address,
                        // and it is sent along with the author name and thumbnail.
                        String shareurl = "https://www.youtube.com/watch?v=" + mYoutubeVideo.getVideoLink();
                        Utils.sharegalaryVedio(shareurl, context, mYoutubeVideo.getAuthorName(), mYoutubeVideo.getVideoThumbnail());
                    }
                });

                like_button.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        // Reports the position captured when this row was bound, together with the
                        // new liked state.
                        api_interface.OnClickLike(position, true);
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        api_interface.OnClickLike(position, false);

                    }
                });

                like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking the like button toggles it and fires the OnLikeListener above,
                        // so taps on the label are reported the same way.
                        like_button.performClick();

                    }
                });


                follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles based on the text currently shown, not on the model. "Follow"
                        // switches to "Following" and reports true, and "Following" switches back
                        // and reports false. The Videos_Details flag is not changed here, so a
                        // rebind shows whatever getIsFollow returns.
                        if (follow_text.getText().toString().equals("Follow")) {
                            follow_text.setText("Following");
                            follow_img.setImageResource(R.mipmap.following);
                            api_interface.OnClickRecyclerview(position, true);
                        } else if (follow_text.getText().toString().equals("Following")) {
                            follow_text.setText("Follow");
                            follow_img.setImageResource(R.mipmap.follow);
                            api_interface.OnClickRecyclerview(position, false);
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

    @Override
    public int getItemCount() {
        // Never returns 0. An empty or null list yields 1 so a single placeholder row exists,
        // while a list of 3 yields 3.
        if (filteredData != null && filteredData.size() > 0) {
            return filteredData.size();
        } else {
            return 1;
        }
    }

    /**
     * Replaces only filteredData. mYoutubeVideos keeps the constructor's list, so a later search
     * still looks in that list.
     */
    public void setItems(List<Videos_Details> youtubeVideos) {
        filteredData = youtubeVideos;
        notifyDataSetChanged();
    }


    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Matches titles by case-insensitive substring. It reads the full list in mYoutubeVideos, so
     * each query looks in every row, not in the previous result.
     */
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            final ArrayList<Videos_Details> nlist = new ArrayList<>();
            // Titles and query are both lowercased, so "Rain" matches a title "Morning RAIN walk".
            String filterString = constraint.toString().toLowerCase();
            for (int i = 0; i < mYoutubeVideos.size(); i++) {
                Videos_Details video = mYoutubeVideos.get(i);
                if (video.getVideoTitle().toLowerCase().contains(filterString)) {
                    nlist.add(video);
                }
            }
            results.values = nlist;
            results.count = nlist.size();
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread with the ArrayList built above. An empty match list falls
            // back to the single unfilled row.
            filteredData = (ArrayList<Videos_Details>) results.values;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }


}
