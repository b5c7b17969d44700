/*
 * Backs a RecyclerView with a list of DownloadModel entries, inflating download_list_items for
 * each row. onBindViewHolder writes nothing into the row and MyViewHolder keeps no view
 * references, so every row shows the layout as inflated. The row count follows downloadList, which
 * is held by reference.
 */
package com.zenvelio.zenvelio.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.modelbinder.DownloadModel;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {


    Context context;
    ArrayList<DownloadModel> downloadList;

    public RecyclerViewAdapter(Context context, ArrayList<DownloadModel> downloadList) {

        this.context = context;
        this.downloadList = downloadList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's context.
        View v = LayoutInflater.from(context).inflate(R.layout.download_list_items, parent, false);
        return new MyViewHolder(v);
    }

   @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


    }

  @Override
    public int getItemCount() {
        // downloadList must be non-null. Its size is read on each call, so changes made to the
        // shared list show once the adapter is notified.
        return downloadList.size();
    }

    /**
     * A static nested class, so it holds no reference to the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);


        }


    }

}
