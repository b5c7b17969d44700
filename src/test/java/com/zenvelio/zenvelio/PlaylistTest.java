/*
 * Exercises the playlist screens against the ApiServer class rule. It covers the dashboard's
 * playlists page, the detail list with its like and follow buttons, the player adapter's search
 * filter, sensor registration across pause and resume, and the player screen with its tabbed
 * playlists. Shared helpers carry the work: row() fetches a bound list row after forcing a
 * phone-sized layout, and text() reads a TextView. post() and video() ask the server directly, so
 * a test can confirm that a tap changed the stored like or follow state and not only the label.
 * MorePageTest reuses row() and text().
 */
package com.zenvelio.zenvelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.SensorManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvelio.zenvelio.Adapters.PlayerAdpter;
import com.zenvelio.zenvelio.activity.DashboardActivity;
import com.zenvelio.zenvelio.activity.PlayPlayerActivity;
import com.zenvelio.zenvelio.activity.PlaylistdetailActivity;
import com.zenvelio.zenvelio.activity.fragment.PlaylistFragment;
import com.zenvelio.zenvelio.responce.Videos_Details;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    /**
     * The rule is shared by every test in the class, so state changed through it by one test is
     * still visible to later ones; the like and follow tests end with each tap undone, leaving
     * counts and follow flags as they found them.
     */
    @ClassRule
    public static ApiServer server = new ApiServer();

    @Before
    public void signIn() {
        // Saved before each test so that the screens run as user 1, the same user the video()
        // lookups query.
        PrefUtils.saveToPrefs(RuntimeEnvironment.getApplication(), "UserId", "1");
    }

    /** The row at position i of list, once the data is there and the screen laid out at phone size. */
    static View row(Activity screen, RecyclerView list, int i) {
        // findViewHolderForAdapterPosition only returns holders for rows that have been laid out,
        // so laidOut sits inside the condition and re-measures the window on each check until the
        // adapter's data has arrived and the row is bound.
        Ui.waitFor(() -> laidOut(screen) && list.findViewHolderForAdapterPosition(i) != null);
        // Looked up a second time because the condition only yields a boolean, not the holder.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Measures and lays out the decor view at exactly 1080 by 1920 pixels so that a RecyclerView
     * gets a size and binds the rows that fit; it always returns true, so it can lead an && chain
     * in a wait condition and run on every check.
     */
    static boolean laidOut(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return true;
    }

    /**
     * The cast is unchecked: a missing id gives a NullPointerException and a view that is not a
     * TextView gives a ClassCastException, and either one fails the test.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Posts a JSON body to the API stand-in and returns its answer. */
    static JsonObject post(String path, String json) {
        try {
            // Requests go to the loopback address on port 8089 under /api/; path is appended as
            // given, for example "video-list.php".
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/api/" + path).openConnection();
            c.setRequestMethod("POST");
            // getOutputStream throws unless output has been enabled first.
            c.setDoOutput(true);
            // Closing the stream ends the request body before the response is read.
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // The reply must be a JSON object; an array or text that cannot be parsed throws, and
            // the catch below turns that into an AssertionError.
            return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            // Wrapping the exception in AssertionError lets lambdas such as the wait conditions
            // call this without a throws clause; getInputStream also throws on an HTTP status of
            // 400 or more, so an error reply fails the test too.
            throw new AssertionError(e);
        }
    }

    /** What the server holds for user 1 about a video of a playlist: total_like, is_like_video, is_follow. */
    static String video(String playlist, String videoId, String field) {
        // Fetches the whole video list of the playlist as user 1 and scans it in order; playlist
        // is spliced into the JSON without quotes, so it must be a number literal such as "3".
        JsonArray rows = post("video-list.php", "{\"user_id\":1,\"playlist_id\":" + playlist + "}").getAsJsonArray("videos_details");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject v = rows.get(i).getAsJsonObject();
            // Ids are compared as strings, and getAsString turns a JSON number 6 into "6", so
            // either form of the id matches.
            if (v.get("video_id").getAsString().equals(videoId)) {
                return v.get(field).getAsString();
            }
        }
        // A missing video fails at once instead of handing null on to an equals call.
        throw new AssertionError("no video " + videoId);
    }

    @Test
    public void playlistsPageListsEachPlaylistAndOpensTheTappedOne() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        // The playlists page is found among the fragments the dashboard has already added, so its
        // list can be held before the tab is shown; get() throws if no fragment is a
        // PlaylistFragment.
        Fragment page = dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlaylistFragment).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // The tab is tapped only after the list has been captured; rows are read once the tab is
        // selected and the window is laid out.
        dashboard.findViewById(R.id.navigation_playlist).performClick();
        View row = row(dashboard, list, 2);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Draw and Paint", text(row, R.id.playlist_title));
        // The label is matched exactly as the row shows it, hyphen included; this playlist holds
        // two videos, which matches the detail count checked below.
        assertEquals("Total Videos -2", text(row, R.id.number));

        row.performClick();
        PlaylistdetailActivity detail = Ui.follow(dashboard, PlaylistdetailActivity.class);
        // The row at position 2 carries playlist id 3, passed on as a string extra.
        assertEquals("3", detail.getIntent().getStringExtra("playlistid"));
        RecyclerView videos = detail.findViewById(R.id.recycler_view);
        assertEquals("Watercolour Basics: Washes", text(row(detail, videos, 0), R.id.textWaveTitle));
        assertEquals(2, videos.getAdapter().getItemCount());

        // Coming back to the page does not fetch the playlists again.
        controller.pause().resume();
        // The condition becomes true only after a second of wall-clock time has passed, which
        // gives a refetch started by resume the chance to change the adapter before the count is
        // read again.
        long end = System.currentTimeMillis() + 1000;
        Ui.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void playlistDetailLikesUnlikesFollowsAndCloses() {
        // The detail screen is built directly with the playlist id extra, without going through
        // the dashboard.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlaylistdetailActivity.class).putExtra("playlistid", "3");
        PlaylistdetailActivity detail = Robolectric.buildActivity(PlaylistdetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        assertEquals("Sketching Hands", text(row(detail, list, 1), R.id.textWaveTitle));
        // Row 0 (video 3) starts at zero likes, so one like must show (1) and undoing it must show
        // (0); row 1 is video 6, as the video() checks name them.
        assertEquals("(0)", text(row(detail, list, 0), R.id.like_count));

        row(detail, list, 1).findViewById(R.id.ll_follow).performClick();
        // The follow label changes as soon as the row is clicked, and the stored is_follow flag is
        // checked separately by polling video().
        assertEquals("Following", text(row(detail, list, 1), R.id.follow_text));
        Ui.waitFor(() -> video("3", "6", "is_follow").equals("1"));

        row(detail, list, 0).findViewById(R.id.like_button).performClick();
        Ui.waitFor(() -> text(row(detail, list, 0), R.id.like_count).equals("(1)"));
        // After the label has updated, the server's total_like is read directly to confirm that
        // the tap reached it.
        assertEquals("1", video("3", "3", "total_like"));
        // Redrawn rows keep their like and follow state, so the next taps undo them.
        assertEquals("Following", text(row(detail, list, 1), R.id.follow_text));
        row(detail, list, 0).findViewById(R.id.like_button).performClick();
        Ui.waitFor(() -> text(row(detail, list, 0), R.id.like_count).equals("(0)"));
        assertEquals("0", video("3", "3", "total_like"));
        // Unfollowing last returns video 6 to is_follow 0, the state the test found it in.
        row(detail, list, 1).findViewById(R.id.ll_follow).performClick();
        assertEquals("Follow", text(row(detail, list, 1), R.id.follow_text));
        Ui.waitFor(() -> video("3", "6", "is_follow").equals("0"));

        // isFinishing turns true as soon as finish() is called, so no further lifecycle step has
        // to run before the check.
        detail.findViewById(R.id.backicon).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void playerListSearchesTheWholeListAndBindsPictureLessAndEmptyLists() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlaylistdetailActivity.class).putExtra("playlistid", "2");
        PlaylistdetailActivity detail = Robolectric.buildActivity(PlaylistdetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // Waiting until the screen has set its own adapter keeps that assignment from coming later
        // and replacing the one set below.
        Ui.waitFor(() -> list.getAdapter() != null);
        Gson gson = new Gson();
        // The two videos are built from JSON holding only a title and a link, so every other field
        // keeps Gson's default and neither has a picture; the last two constructor arguments are
        // null. Binding rows like these is part of what the test covers.
        PlayerAdpter adapter = new PlayerAdpter(detail, new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"video_title\":\"Quick Vegetable Curry\",\"video_link\":\"a\"}", Videos_Details.class),
                gson.fromJson("{\"video_title\":\"Homemade Flatbread\",\"video_link\":\"b\"}", Videos_Details.class))), null, null);
        list.setAdapter(adapter);
        assertEquals("Homemade Flatbread", text(row(detail, list, 1), R.id.textWaveTitle));

        // Filter.filter runs on a worker thread and publishes its result later, so each count is
        // polled; the lower-case query must still match "Quick Vegetable Curry".
        adapter.getFilter().filter("curry");
        Ui.waitFor(() -> adapter.getItemCount() == 1);
        // An empty query brings back both rows, so each search starts from the full list and not
        // from the last result.
        adapter.getFilter().filter("");
        Ui.waitFor(() -> adapter.getItemCount() == 2);
        adapter.getFilter().filter("volcano");
        // For a query that matches nothing, the list must still bind a row at position 0 whose
        // view is not shown, so an empty result is shown as a hidden row rather than as no rows.
        Ui.waitFor(() -> !row(detail, list, 0).isShown());
    }

    @Test
    public void playlistScreensWatchTheOrientationSensorOnlyWhileShown() {
        SensorManager sensors = DashboardTest.sensors();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlaylistdetailActivity.class).putExtra("playlistid", "2");
        ActivityController<PlaylistdetailActivity> detail = Robolectric.buildActivity(PlaylistdetailActivity.class, open).setup();
        // After a pause and a resume exactly one listener must be registered, so resuming
        // registers again without adding a duplicate.
        detail.pause().resume();
        assertEquals(1, shadowOf(sensors).getListeners().size());
        detail.pause();
        // A player screen that is set up and then paused must also leave nothing registered, so
        // after both pauses the listener list is empty.
        Robolectric.buildActivity(PlayPlayerActivity.class).setup().pause();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void playerCuesTheFeedVideoAndPlaysTheTappedPlaylistRow() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlaylistdetailActivity.class).putExtra("playlistid", "2");
        PlaylistdetailActivity detail = Robolectric.buildActivity(PlaylistdetailActivity.class, open).setup().get();
        row(detail, detail.findViewById(R.id.recycler_view), 0).findViewById(R.id.imageViewItem).performClick();
        PlayPlayerActivity player = Ui.follow(detail, PlayPlayerActivity.class);
        YouTubePlayerView view = player.findViewById(R.id.youtube_view);
        // The player opens with the tapped row's video loaded but not playing; tapping a row
        // inside the player later both switches the video and starts it.
        assertEquals("Vb3nR8tYw0c", view.getVideoId());
        assertFalse(view.isPlaying());

        ViewPager pager = player.findViewById(R.id.vpPager);
        Ui.waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Mind and Body", pager.getAdapter().getPageTitle(0));
        assertEquals("Draw and Paint", pager.getAdapter().getPageTitle(2));
        // FragmentPagerAdapter tags each page's fragment "android:switcher:" + pager id + ":" +
        // position, so the first page's fragment is found by that tag.
        String page0 = "android:switcher:" + R.id.vpPager + ":0";
        // The layout pass lets the pager add its page fragments; until it runs, the tag lookup
        // finds nothing.
        Ui.waitFor(() -> laidOut(player) && player.getFragmentManager().findFragmentByTag(page0) != null);
        RecyclerView list = player.getFragmentManager().findFragmentByTag(page0).getView().findViewById(R.id.recycler_view);
        View breathing = row(player, list, 1);
        assertEquals("Breathing for Focus", text(breathing, R.id.textWaveTitle));
        breathing.findViewById(R.id.imageViewItem).performClick();
        assertEquals("Zt6hW1kMn8Q", view.getVideoId());
        assertTrue(view.isPlaying());

        row(player, list, 1).findViewById(R.id.ll_follow).performClick();
        // The Breathing for Focus row is video 4 of playlist 1, which is what the server checks
        // look up.
        Ui.waitFor(() -> video("1", "4", "is_follow").equals("1"));
        row(player, list, 1).findViewById(R.id.like_button).performClick();
        Ui.waitFor(() -> text(row(player, list, 1), R.id.like_count).equals("(1)"));
        // On this screen the check is on user 1's is_like_video flag rather than on total_like as
        // on the detail screen.
        assertEquals("1", video("1", "4", "is_like_video"));
        assertEquals("Following", text(row(player, list, 1), R.id.follow_text));
        row(player, list, 1).findViewById(R.id.like_button).performClick();
        Ui.waitFor(() -> text(row(player, list, 1), R.id.like_count).equals("(0)"));
        assertEquals("0", video("1", "4", "is_like_video"));

        // The tab strip names each page, and its third tab shows that playlist's page.
        TabLayout tabs = player.findViewById(R.id.tabs);
        // Tab labels must match the pager's page titles, in page order.
        assertEquals(Arrays.asList("Mind and Body", "Kitchen Corner", "Draw and Paint"), Arrays.asList(
                tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()));
        // Clicking the tab's view goes through TabLayout's selection handling, which must move the
        // pager to page 2.
        tabs.getTabAt(2).view.performClick();
        assertEquals(2, pager.getCurrentItem());
        String page2 = "android:switcher:" + R.id.vpPager + ":2";
        // Page 2's fragment is only added once the pager has moved there and been laid out, so the
        // lookup waits for both.
        Ui.waitFor(() -> laidOut(player) && player.getFragmentManager().findFragmentByTag(page2) != null);
        RecyclerView draw = player.getFragmentManager().findFragmentByTag(page2).getView().findViewById(R.id.recycler_view);
        assertEquals("Watercolour Basics: Washes", text(row(player, draw, 0), R.id.textWaveTitle));

        player.findViewById(R.id.backicon).performClick();
        assertTrue(player.isFinishing());
    }
}
