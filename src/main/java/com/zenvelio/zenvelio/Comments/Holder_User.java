/*
 * The row holder that Adapter creates for every position. onBind puts a CommentDetail's user name
 * and comment into the Title and decription views of comment_row1.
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

public class Holder_User extends RecyclerView.ViewHolder {
    View parent;
    public TextView ProfileName;
    public TextView Description;
    public ImageView Image;
    Context context;
    CommentDetail commentsLists;
    public Holder_User(@NonNull View parent) {
        super(parent);
        this.parent = parent;
    }

    /**
     * Called again whenever the row is recycled for another position, so the text is overwritten
     * each time. The layout needs the Title and decription ids, or setText throws.
     */
    public void onBind(Context context, CommentDetail commentsLists){
        this.commentsLists = commentsLists;
        this.context = context;
        ProfileName = parent.findViewById(R.id.Title);
        Description = parent.findViewById(R.id.decription);
        Image = parent.findViewById(R.id.circleview);
        ProfileName.setText(commentsLists.getUserName());
        Description.setText(commentsLists.getComment());
    }

}
