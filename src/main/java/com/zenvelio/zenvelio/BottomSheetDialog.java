/*
 * Bottom sheet that downloads one video through the system DownloadManager and records it in the
 * local database once it finishes. onCreateView reads the Videos_Details argument, works out the
 * remote link and the local path, registers a completion receiver on the application context, and
 * makes the download row enqueue a request whose id is added to list. The receiver acts only on
 * ids in list. It reports success or failure to an OnDownlodesuccess callback, and the success
 * path saves the video through ToDatabase. When list becomes empty it posts one notification.
 * onDestroy unregisters the receiver if nothing is pending; otherwise the receiver unregisters
 * itself after the last completion.
 */
package com.zenvelio.zenvelio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.zenvelio.zenvelio.Database.DatabaseHelper;
import com.zenvelio.zenvelio.modelbinder.DownloadModel;
import com.zenvelio.zenvelio.responce.Videos_Details;
import com.zenvelio.zenvelio.utils.OnDownlodesuccess;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Set in onAttach, which fails if the host context does not implement BottomSheetListener.
     */
    private BottomSheetListener mListener;
    DownloadManager downloadManager;
    /**
     * Id of the most recent enqueue; every id is also appended to list.
     */
    private long refid;
    private long enqueue;
    String TITLE;
    private Videos_Details mediaObject;
    Uri Download_Uri;
    String OnURL;
    /**
     * Path relative to the public Downloads folder, built once per onCreateView. For example,
     * title "Song" at millisecond 12345 gives "MKS/Song_12345.mp4".
     */
    String OffURL;
    LinearLayout Download;
    DatabaseHelper dbHelper;
    String description, thumbnail, author_name;
    OnDownlodesuccess onDownlodesuccess;
    String status,date;
    /** Outlives the sheet, so a download that completes after the sheet closes is still recorded. */
    Context appContext;


    /**
     * Ids enqueued by this sheet whose completion has not been handled yet. The receiver's filter,
     * the final notification and both unregister decisions all depend on it.
     */
    ArrayList<Long> list = new ArrayList<>();
    /**
     * Receives every download completion broadcast in the app process, not only this sheet's, so
     * it filters by list before doing anything.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @SuppressLint("Range")
        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts without an id (-1) or for downloads this sheet did not enqueue are ignored.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (!list.contains(downloadId))
                return;

            // Will used to get download job info
            // on STATUS_SUCCESSFUL
            DownloadManager.Query query = new DownloadManager.Query();
            // Filtering by the single id means the cursor holds at most one row.
            query.setFilterById(downloadId);

            // Query the download manager about downloads that have been requested.
            Cursor cursor = downloadManager.query(query);
            // An empty cursor, for example when the download entry no longer exists, is reported
            // as a failure just like a non-successful status.
            if (cursor.moveToFirst()) {
                // We can take action here based on the status of
                // the download as stated in the Android Docs
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    //this is for displaying a toast for indicating the completion of the dowload.
                    Toast.makeText(context, "Music Download Status:", Toast.LENGTH_LONG).show();

                    //Retrieving the local URI of the downloaded file and storing it in a string downloadFilePath.
                    @SuppressLint("Range") String downloadFilePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                    //Wraps the downloaded file path in a File object (myFile).
                    File myFile = new File(Uri.parse(downloadFilePath).getPath());
                    // The success callback set in onCreateView calls ToDatabase, which saves this
                    // sheet's single video from its current fields.
                    onDownlodesuccess.onSuccess();

                } else {
                    onDownlodesuccess.onFailed();

                }
            } else {
                onDownlodesuccess.onFailed();

            }
            // Closed on every branch, after the status has been read.
            cursor.close();
            Log.e("IN", "" + downloadId);
            //Cheking if there are any other dowloads in the queue, if there is no other download in the queue then notification is shown
            list.remove(downloadId);
            // With two downloads enqueued, no notification follows the first completion; exactly
            // one follows the second.
            if (list.isEmpty()) {
                String title = "All Download completed";
                Log.e("INSIDE", "" + downloadId);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, "downloads")
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle("MKSAPP")
                                .setContentText(title);
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 a notification needs an existing channel; creating it again with
                    // the same id does not add a second one.
                    notificationManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_DEFAULT));
                }
                // The fixed id means each later post replaces the earlier one rather than
                // stacking.
                notificationManager.notify(455, mBuilder.build());//455 is the unique number given to the notification
                // The sheet closed while this download was pending: its receiver is released now.
                if (getContext() == null) {
                    context.unregisterReceiver(this);
                }
            }


        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_layout, container, false);
        // Runtime permission requests exist only from API 23, so older versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndGrantPermissions();
        }
        // Taken before the database helper and receiver are created, so both use a context that
        // stays valid after the sheet detaches.
        appContext = getContext().getApplicationContext();
        dbHelper = new DatabaseHelper(appContext);
        // Only the success path does work; onFailed is left empty.
        onDownlodesuccess=new OnDownlodesuccess() {
            @Override
            public void onSuccess() {
                ToDatabase();
            }

            @Override
            public void onFailed() {

            }
        };
        date = new SimpleDateFormat("yymmhh").format(new Date());
        // The caller must put a Videos_Details under "mediaObject". Missing arguments or a missing
        // key make the lines below throw.
        mediaObject = (Videos_Details) getArguments().getSerializable("mediaObject");

            OnURL=mediaObject.getVideoLink();
            TITLE=mediaObject.getVideoTitle();
            OffURL="MKS/"+TITLE+"_"+System.currentTimeMillis()+".mp4";
            description = mediaObject.getVideoDesc();
            thumbnail =mediaObject.getVideoThumbnail();
            author_name = mediaObject.getAuthorName();

            downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            // Registered on each onCreateView and unregistered in onDestroy, or, when a download is
            // still pending then, in onReceive once the last one completes.
            appContext.registerReceiver(onComplete,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));


        Download = v.findViewById(R.id.ll_download);
        Download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Download_Uri = Uri.parse(OnURL);
                DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                // Allows Wi-Fi or mobile data, but not roaming.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setAllowedOverRoaming(false);
                request.setTitle(TITLE+".mp4");
                request.setDescription("Mushaira Video Downloading");
                request.setVisibleInDownloadsUi(true);
                // The file lands under the public Downloads folder, e.g.
                // Download/MKS/Song_12345.mp4.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, OffURL);
                // enqueue returns at once with an id while the system service does the transfer.
                // Recording that id in list is what lets onComplete recognize the completion.
                refid = downloadManager.enqueue(request);
                list.add(refid);



            }
        });
        return v;

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // Fails fast with a descriptive message when the host does not implement the listener.
            mListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement BottomSheetListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering while an id is still pending would drop its completion, so in that case
        // the receiver stays registered and removes itself once list empties.
        if (onComplete != null && list.isEmpty()) {
            appContext.unregisterReceiver(onComplete);
        }
    }


    /**
     * Callback the host context must implement; onAttach enforces this.
     */
    public interface BottomSheetListener {
        void onButtonClicked(String text);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        }
    }

    /**
     * Builds a DownloadModel from the sheet's fields with status "yes" and passes it to
     * dbHelper.addDownloads. Any exception is caught and shown as an unsuccessful toast. It uses
     * appContext, so it still works when called after the sheet has closed.
     */
    public void ToDatabase() {
        try {
            Toast.makeText(appContext, "Downloading File", Toast.LENGTH_LONG).show();
            DownloadModel videoDetailsModel = new DownloadModel();
            videoDetailsModel.setAuthor_Name(author_name);
            videoDetailsModel.setDownload_Status("yes");
            videoDetailsModel.setVideo_Description(description);
            videoDetailsModel.setVideo_OffURL(OffURL);
            videoDetailsModel.setVideo_URL(OnURL);
            videoDetailsModel.setVideo_Title(TITLE);
            videoDetailsModel.setThumbnail(thumbnail);
            dbHelper.addDownloads(videoDetailsModel);
        }catch (Exception e){
            Toast.makeText(appContext, "Download UnSuccessful", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Collects whichever of the write and read storage permissions are denied and requests them
     * with code 200, only when at least one is missing. The answer arrives in
     * onRequestPermissionsResult.
     */
    private void checkAndGrantPermissions() {
        int writeExternalStoragePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternalStoragePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

        List < String > listPermissionsNeeded = new ArrayList < > ();

        if (writeExternalStoragePermission == PackageManager.PERMISSION_DENIED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (readExternalStoragePermission == PackageManager.PERMISSION_DENIED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            requestPermissions(
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 200);
        }
    }


}
