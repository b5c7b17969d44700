/*
 * Holds one comment row's view and, when onBind is called, fills its name and text views from a
 * CommentDetail.
 */
package com.zenvelio.zenvelio.Comments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.responce.CommentDetail;

/**
 * Its layout must contain Title, decription and circleview. findViewById returns null for a
 * missing id, and setText would then throw.
 */
public class Holder_Admin extends RecyclerView.ViewHolder {
    View parent;
    public TextView ProfileName;
    public TextView Description;
    public ImageView Image;
    Context context;
    CommentDetail commentsLists;
    /**
     * Only the row view is kept here; the view fields stay null until the first onBind.
     */
    public Holder_Admin(@NonNull View parent) {
        super(parent);
        this.parent = parent;
    }

    /**
     * The views are looked up again on every bind. The item and context are stored too, so the
     * holder always carries the values of its latest bind.
     */
    public void onBind(Context context,CommentDetail commentsLists){
        this.commentsLists = commentsLists;
        this.context = context;
        ProfileName = parent.findViewById(R.id.Title);
        Description = parent.findViewById(R.id.decription);
        Image = parent.findViewById(R.id.circleview);
        ProfileName.setText(commentsLists.getUserName());
        Description.setText(commentsLists.getComment());
    }
}
