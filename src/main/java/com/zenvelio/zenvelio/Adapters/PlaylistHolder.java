/*
 * Holds one playlist row. onBind looks up its views by id each time it runs, fills the title and
 * video count, and sets a tap that opens PlaylistdetailActivity with the playlist id under the
 * "playlistid" key. The context passed to onBind is the one used to start that activity.
 */
package com.zenvelio.zenvelio.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.activity.PlaylistdetailActivity;
import com.zenvelio.zenvelio.custom.CircularImageView;
import com.zenvelio.zenvelio.responce.PlaylistDetail;

public  class PlaylistHolder extends RecyclerView.ViewHolder {
    public CircularImageView ProfileName;
    public TextView Description;
    public ImageView Image;
    ImageView thumbnail;
    TextView playlist_title,number;
    Context context;
    RelativeLayout ll_top_playlist;
    View parent;
    PlaylistDetail playlistDetails;

    public PlaylistHolder(View view) {
        super(view);
        // Keeps the same row view that itemView refers to.
        parent = view;
    }

    public void onBind (final Context c, final PlaylistDetail playlistDetails){
        context = c;
        this.playlistDetails = playlistDetails;
        thumbnail = itemView.findViewById(R.id.thumbnail);
        playlist_title = itemView.findViewById(R.id.playlist_title);
        ll_top_playlist = itemView.findViewById(R.id.ll_top_playlist);
        number = itemView.findViewById(R.id.number);
        playlist_title.setText(playlistDetails.getPlaylistName());
        // The total is appended straight after the dash, so 8 shows as "Total Videos -8".
        number.setText("Total Videos -"+playlistDetails.getTotalVideo());
        // The listener is replaced on each bind and reads the final parameter, so a tap opens the
        // playlist bound most recently to this row.
        ll_top_playlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  Intent intent = new Intent(context, PlaylistdetailActivity.class);
                  intent.putExtra("playlistid", playlistDetails.getPlaylistId());
                  context.startActivity(intent);

            }
        });
    }
}
