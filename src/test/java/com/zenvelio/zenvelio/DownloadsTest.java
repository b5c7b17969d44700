/*
 * Robolectric tests of the download path and the My Downloads page. A download starts from the
 * bottom sheet shown on a dashboard and queues one request with Robolectric's download manager. A
 * test then sets that request's final status, broadcasts the completion, and checks what
 * DatabaseHelper stored and what notification was posted. The My Downloads page is hosted in a
 * bare activity and laid out at phone size, after rows are written straight into DatabaseHelper.
 */
package com.zenvelio.zenvelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenvelio.zenvelio.Database.DatabaseHelper;
import com.zenvelio.zenvelio.activity.DashboardActivity;
import com.zenvelio.zenvelio.activity.fragment.MyDownlodesFraggment;
import com.zenvelio.zenvelio.modelbinder.DownloadModel;
import com.zenvelio.zenvelio.responce.Videos_Details;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/** The download sheet records a finished download; My Downloads lists what is recorded. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    @ClassRule
    public static ApiServer server = new ApiServer(); // the dashboard's home page loads videos

    /**
     * The download manager, the notification manager and the database are all reached through the
     * test application.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Kept from download() so a test can dismiss the sheet before the download ends.
     */
    private BottomSheetDialog sheet;

    /** Shows the sheet for one video on the dashboard, taps Download and returns the request. */
    private ShadowDownloadManager.ShadowRequest download() {
        // The dashboard is opened as user 1 and serves only as the host whose fragment manager
        // shows the sheet.
        PrefUtils.saveToPrefs(app, "UserId", "1");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Gson accepts the unquoted names and single-quoted strings here; only the link, title,
        // description and author name are filled.
        Videos_Details video = new Gson().fromJson("{video_link:'https://cdn.example/v1.mp4',"
                + "video_title:'Intro',video_desc:'First talk',author_name:'Asha'}", Videos_Details.class);
        sheet = new BottomSheetDialog();
        Bundle args = new Bundle();
        // The sheet receives the video as a Serializable under "mediaObject".
        args.putSerializable("mediaObject", video);
        sheet.setArguments(args);
        sheet.show(dashboard.getSupportFragmentManager(), "BottomSheet");
        // Idling the main looper lets the dialog be created, so its Download view exists to be
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getDialog().findViewById(R.id.ll_download).performClick();
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // One tap must queue exactly one request.
        assertEquals(1, manager.getRequestCount());
        return shadowOf(manager.getRequest(0)); // ids count from 0 in each test
    }

    private void finish(ShadowDownloadManager.ShadowRequest request, int status) {
        // The status is set first because the completion handler reads it from the download
        // manager when the broadcast arrives; idling then runs that handler.
        request.setStatus(status);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.getId()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void finishedDownloadIsRecordedAndNotified() {
        ShadowDownloadManager.ShadowRequest request = download();
        // The video's own link is downloaded to a file named after the title plus a number, under
        // MKS in the public Downloads folder; Pattern.quote keeps the folder path literal, so for
        // the title Intro a name such as Intro_1234.mp4 matches.
        assertEquals("https://cdn.example/v1.mp4", request.getUri().toString());
        String dest = request.getDestination().getPath();
        String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        assertTrue(dest, dest.matches(Pattern.quote(downloads) + "/MKS/Intro_\\d+\\.mp4"));

        finish(request, DownloadManager.STATUS_SUCCESSFUL);
        // A successful download yields one stored row marked "yes", and its offline URL is the
        // file name at the end of the destination.
        List<DownloadModel> stored = new DatabaseHelper(app).getDownloadedData();
        assertEquals(1, stored.size());
        assertEquals("yes", stored.get(0).getDownload_Status());
        assertEquals("Intro", stored.get(0).getVideo_Title());
        assertTrue(dest.endsWith("/" + stored.get(0).getVideo_OffURL()));
        // The notification is looked up by its id, 455.
        Notification note = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(455);
        assertEquals("All Download completed", shadowOf(note).getContentText());
    }

    @Test
    public void downloadFinishingAfterTheSheetClosesIsRecorded() {
        ShadowDownloadManager.ShadowRequest request = download();
        // Dismissing the sheet first shows the completion is still handled after the sheet is
        // gone; afterwards no receiver for completions remains registered.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        finish(request, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(1, new DatabaseHelper(app).getDownloadedData().size());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
    }

    @Test
    public void failedDownloadStoresNothing() {
        // A failed status must leave the database empty.
        finish(download(), DownloadManager.STATUS_FAILED);
        assertTrue(new DatabaseHelper(app).getDownloadedData().isEmpty());
    }

    /**
     * Writes a finished download straight into the database, skipping the sheet, so the list page
     * has something to show.
     */
    private static void stored(String title, String description) {
        DownloadModel m = new DownloadModel();
        m.setVideo_Title(title);
        m.setVideo_Description(description);
        m.setAuthor_Name("Asha");
        m.setDownload_Status("yes");
        new DatabaseHelper(RuntimeEnvironment.getApplication()).addDownloads(m);
    }

    private static View myDownloads() {
        // A bare activity hosts the fragment; commitNow attaches it at once rather than on a later
        // looper turn.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MyDownlodesFraggment()).commitNow();
        View decor = host.getWindow().getDecorView();
        // Measuring and laying out the window at 1080 by 1920 pixels makes the list create its
        // rows, which it does not do before it has been laid out.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return decor;
    }

    @Test
    public void myDownloadsSaysSoWhenEmpty() {
        View screen = myDownloads();
        // With no stored rows the empty text shows and the list is hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view_new).getVisibility());
    }

    @Test
    public void myDownloadsListsEachStoredVideo() {
        stored("Intro", "First talk");
        stored("Ghazal night", "Second talk");
        RecyclerView list = myDownloads().findViewById(R.id.recycler_view_new);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows are gathered as title|description pairs in a set, so the check does not depend on
        // the order the page lists them in.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            shown.add(((TextView) row.findViewById(R.id.title)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.description)).getText());
        }
        assertEquals(new HashSet<>(Arrays.asList("Intro|First talk", "Ghazal night|Second talk")), shown);
    }
}
