/*
 * Lists playlists in a RecyclerView, inflating playlist_list for each row and passing the row's
 * PlaylistDetail with the adapter's context to PlaylistHolder.onBind, which fills the views and
 * sets the tap. The list is held by reference and must be non-null, because both the count and
 * each bind read it directly.
 */
package com.zenvelio.zenvelio.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.responce.PlaylistDetail;

import java.util.ArrayList;

public class PlaylistAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<PlaylistDetail> playlistDetails;
    Context context;

    public PlaylistAdapter(Context context, ArrayList<PlaylistDetail> playlistDetails) {
        this.context = context;
        this.playlistDetails = playlistDetails;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_list, parent, false);
        return new PlaylistHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //bind the data from our ArrayList to our ViewHolder
        final PlaylistDetail model = playlistDetails.get(position);
        // The cast holds because onCreateViewHolder only ever creates PlaylistHolder.
        PlaylistHolder pl = ((PlaylistHolder) holder);
        pl.onBind(context,model);


    }

    @Override
    public int getItemCount() {
        return playlistDetails.size();

    }
}
