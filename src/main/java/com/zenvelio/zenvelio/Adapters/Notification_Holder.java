/*
 * Holder for one notification row. It keeps the inflated row view, and on each onBind it stores
 * the context and looks up the logo image and both text views by id. These fields stay null until
 * onBind has run.
 */
package com.zenvelio.zenvelio.Adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.R;

public class Notification_Holder extends RecyclerView.ViewHolder {

    Context context;
    View parent;
    ImageView logo_mushaira;
    TextView notification_title, notificatio_detail;

    public Notification_Holder(View itemView) {
        super(itemView);
        parent = itemView;
    }


    public void onBind(Context context) {
        this.context = context;

        logo_mushaira = itemView.findViewById(R.id.logo_mushaira);
        notification_title = itemView.findViewById(R.id.notification_title);
        notificatio_detail = itemView.findViewById(R.id.notificatio_detail);


    }


}
