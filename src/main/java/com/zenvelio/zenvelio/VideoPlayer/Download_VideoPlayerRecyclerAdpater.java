/*
 * Adapter that shows a list of DownloadModel entries, inflating the download row layout and
 * letting Download_VideoPlayerViewHolder fill each row. The context, Glide request manager and
 * fragment manager given at construction are passed unchanged into every bind.
 */
package com.zenvelio.zenvelio.VideoPlayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.modelbinder.DownloadModel;

import java.util.ArrayList;

public class Download_VideoPlayerRecyclerAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private RequestManager requestManager;
    private ArrayList<DownloadModel> mediaObjects;
    Context context;
    FragmentManager fragment;

    public Download_VideoPlayerRecyclerAdpater(Context context, ArrayList<DownloadModel> mediaObjects, RequestManager requestManager, FragmentManager fragment)
    {
        this.mediaObjects = mediaObjects;
        this.requestManager = requestManager;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Ignores the view type, so every row uses the same download layout.
        return new Download_VideoPlayerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_list_item_downlode, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only creates Download_VideoPlayerViewHolder
     * instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Download_VideoPlayerViewHolder)holder).onBind(context, mediaObjects.get(position), requestManager, fragment);
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list passed to the constructor, so changes to that list show after
        // a notify.
        return mediaObjects.size();
    }
}
