/*
 * Supplies RecyclerView rows from a list of CommentDetail items. getItemViewType returns type_user
 * for every position, and onCreateViewHolder inflates comment_row1 into a Holder_User for that
 * type. onBindViewHolder then hands the item at the position to that holder's onBind. The list is
 * held by reference, so its owner edits it in place and calls notifyDataSetChanged.
 */
package com.zenvelio.zenvelio.Comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.responce.CommentDetail;

import java.util.ArrayList;

public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    public static final int type_user = 2;
    public static final int type_admin = 1;
    /**
     * The same list object the activity fills. getItemCount reads its size live, so edits show
     * after a notify call.
     */
    private ArrayList<CommentDetail> commentsLists;
    String userid;

    public Adapter(Context context, ArrayList<CommentDetail> commentsLists, String userid) {
        this.context = context;
        this.commentsLists = commentsLists;
        this.userid = userid;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case type_user:
                View parent = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comment_row1, viewGroup, false);
                return new Holder_User(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class rather than by view type, so each kind gets its own
        // onBind.
        if (holder instanceof Holder_User){
           ((Holder_User) holder).onBind(context,commentsLists.get(position));
        } else if (holder instanceof Holder_Admin){
            ((Holder_Admin) holder).onBind(context,commentsLists.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return commentsLists.size();
    }

    @Override
    public int getItemViewType(int position) {
       return type_user;
    }
}
