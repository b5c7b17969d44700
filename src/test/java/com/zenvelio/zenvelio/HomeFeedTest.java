/*
 * Robolectric tests of the dashboard's home feed against the local API server on port 8089, which
 * the class rule starts once from its seed. The feed must show the server's eight videos with user
 * 1's own like and follow state. It must send likes, follows and searches back correctly, rebind
 * rows without leftovers, and launch the right screens and share intents. Other test classes reuse
 * the static helpers: open signs in and waits for the feed, and row scrolls a position into view
 * and lays the window out so its view holder exists. Post and video read and write the server
 * directly, so tests check the server's own record and not only the screen.
 */
package com.zenvelio.zenvelio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.gson.Gson;
import com.like.LikeButton;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.zenvelio.zenvelio.Adapters.YoutubeRecyclerAdapter;
import com.zenvelio.zenvelio.Comments.CommentActivity;
import com.zenvelio.zenvelio.activity.ArtistProfileActivity;
import com.zenvelio.zenvelio.activity.DashboardActivity;
import com.zenvelio.zenvelio.activity.PlayPlayerActivity;
import com.zenvelio.zenvelio.activity.fragment.HomeFragmet;
import com.zenvelio.zenvelio.responce.GetVideoListResponce;
import com.zenvelio.zenvelio.responce.Videos_Details;
import com.zenvelio.zenvelio.search.MaterialSearchView;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @ClassRule
    public static ApiServer server = new ApiServer();

    /** The signed-in user's dashboard, with the home feed loaded. */
    static DashboardActivity open() {
        // Opening waits on the condition that the feed has an adapter, which the tests take as the
        // sign that the videos have been loaded.
        PrefUtils.saveToPrefs(RuntimeEnvironment.getApplication(), "UserId", "1");
        DashboardActivity a = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Ui.waitFor(() -> feed(a).getAdapter() != null);
        return a;
    }

    static HomeFragmet home(DashboardActivity a) {
        // The home page is found by type among the dashboard's fragments; if none is there, the
        // test fails at once.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragmet) {
                return (HomeFragmet) f;
            }
        }
        throw new AssertionError("no home page");
    }

    static RecyclerView feed(DashboardActivity a) {
        return home(a).getView().findViewById(R.id.recycler_view);
    }

    /** Row i of the feed, scrolled into view and bound as a phone-sized window lays it out. */
    static View row(DashboardActivity a, int i) {
        // scrollToPosition only asks for the scroll; the measure and layout pass at 1080 by 1920
        // pixels carries it out and binds the row, so findViewHolderForAdapterPosition can then
        // return it.
        feed(a).scrollToPosition(i);
        View d = a.getWindow().getDecorView();
        d.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        return feed(a).findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static List<String> titles(DashboardActivity a) {
        // Each row is scrolled into view in turn, because only rows that are laid out have a view
        // holder to read the title from.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < feed(a).getAdapter().getItemCount(); i++) {
            titles.add(text(row(a, i), R.id.textWaveTitle));
        }
        return titles;
    }

    static String post(String path, String json) {
        try {
            // setDoOutput makes the request a POST with the JSON as its body; the whole answer
            // comes back as one string.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/api/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** What the server holds for video id, as user 1 sees it. */
    static Videos_Details video(String id) {
        // The full list is fetched as user 1, so its like and follow flags are user 1's; the first
        // video with a matching id is returned, and get() fails the test if there is none.
        GetVideoListResponce list = new Gson().fromJson(post("video-list.php", "{\"user_id\":\"1\"}"), GetVideoListResponce.class);
        return list.getVideosDetails().stream().filter(v -> v.getVideoId().equals(id)).findFirst().get();
    }

    @Test
    public void feedShowsTheVideosWithTheUsersOwnLikeAndFollowState() {
        // Before the dashboard opens, user 1 follows author 3 and likes video 3 on the server, so
        // the third row must show both states and the first row neither.
        post("author-follow-unfollow.php", "{\"user_id\":\"1\",\"author_id\":\"3\",\"status\":\"1\"}");
        post("add-like-unlike.php", "{\"user_id\":\"1\",\"video_id\":\"3\",\"video_status\":\"1\"}");
        DashboardActivity a = open();
        // The seed holds eight videos, and the first has no likes and one comment.
        assertEquals(8, feed(a).getAdapter().getItemCount());
        View first = row(a, 0);
        assertEquals("Morning Stretch in 10 Minutes", text(first, R.id.textWaveTitle));
        assertEquals("A gentle routine to wake up the whole body.", text(first, R.id.textViewDescription));
        assertEquals(Arrays.asList("(0)", "(1)", "Follow"), Arrays.asList(text(first, R.id.like_count),
                text(first, R.id.comment_count), text(first, R.id.follow_text)));
        View third = row(a, 2);
        assertEquals(Arrays.asList("(1)", "(0)", "Following"), Arrays.asList(text(third, R.id.like_count),
                text(third, R.id.comment_count), text(third, R.id.follow_text)));
        assertTrue(((LikeButton) third.findViewById(R.id.like_button)).isLiked());
        assertFalse(((LikeButton) first.findViewById(R.id.like_button)).isLiked());
    }

    @Test
    public void likeAndUnlikeAreRecordedAndMoveTheCountByOne() {
        DashboardActivity a = open();
        // The like button likes and the separate like view on the same row unlikes; each change
        // moves the count by one and shows on the server for user 1.
        row(a, 1).findViewById(R.id.like_button).performClick();
        Ui.waitFor(() -> text(row(a, 1), R.id.like_count).equals("(1)"));
        assertEquals(Arrays.asList("1", "1"), Arrays.asList(video("2").getIsLikeVideo(), video("2").getTotalLike()));
        row(a, 1).findViewById(R.id.like).performClick();
        Ui.waitFor(() -> text(row(a, 1), R.id.like_count).equals("(0)"));
        assertEquals(Arrays.asList("0", "0"), Arrays.asList(video("2").getIsLikeVideo(), video("2").getTotalLike()));
    }

    @Test
    public void followAndUnfollowAreRecordedAndShownOnTheRow() {
        DashboardActivity a = open();
        // The same follow view toggles: the first tap follows and the second unfollows, and each
        // change is seen on the server before the label is checked.
        row(a, 1).findViewById(R.id.ll_follow).performClick();
        Ui.waitFor(() -> video("2").getIsFollow().equals("1"));
        assertEquals("Following", text(row(a, 1), R.id.follow_text));
        row(a, 1).findViewById(R.id.ll_follow).performClick();
        Ui.waitFor(() -> video("2").getIsFollow().equals("0"));
        assertEquals("Follow", text(row(a, 1), R.id.follow_text));
    }

    static void submit(MaterialSearchView search, String query) {
        // The search's text field is its child at index 1; sending IME_ACTION_SEARCH submits the
        // query as the keyboard's search key would.
        EditText field = (EditText) search.getChildAt(1);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps v as a finger would: the touch goes to whatever the window shows at v's centre. */
    static void tap(View v) {
        // The centre is taken in window coordinates, so a 100 by 50 view at (0, 300) gets its down
        // and up at (50, 325). Sent to the root view, the touch goes to whatever sits on top at
        // that point, unlike performClick; idling the main looper then runs what the click posts.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // the window is as large as the layout that row() gives
    public void eachSearchLooksInTheWholeFeedAndClosingItShowsEveryVideoOnce() {
        DashboardActivity a = open();
        MaterialSearchView search = a.findViewById(R.id.search_view_new);
        a.findViewById(R.id.action_search_btn).performClick();
        assertTrue(search.isSearchOpen());
        // The upper-case "IN" matches titles holding a lower-case "in", so matching ignores case;
        // four of the eight videos match.
        submit(search, "IN");
        Ui.waitFor(() -> feed(a).getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Morning Stretch in 10 Minutes", "Breathing for Focus", "Sketching Hands",
                "Evening Wind-Down Yoga"), titles(a));
        // A narrowed row's like reaches its own video.
        tap(row(a, 1).findViewById(R.id.like_button));
        // Row 1 of the narrowed list is video 4, while row 1 of the full feed is video 2, so video
        // 4's count on the server shows the tap used the narrowed position.
        Ui.waitFor(() -> text(row(a, 1), R.id.like_count).equals("(1)"));
        assertEquals("1", video("4").getTotalLike());

        // A search that finds nothing shows no video, and its row acts for none.
        submit(search, "volcano");
        // Row 0 still exists but is not shown; the server's whole list is compared before and
        // after the tap, so any change at all would fail the check.
        Ui.waitFor(() -> !row(a, 0).isShown());
        String before = post("video-list.php", "{\"user_id\":\"1\"}");
        tap(row(a, 0).findViewById(R.id.like_button));
        assertEquals(before, post("video-list.php", "{\"user_id\":\"1\"}"));

        // The next search looks in the whole feed, and its row shows again.
        submit(search, "curry");
        // The next query is matched against the whole feed, not the empty result, so the curry
        // video is found and the row shows again.
        Ui.waitFor(() -> row(a, 0).isShown());
        assertEquals(Arrays.asList("Quick Vegetable Curry"), titles(a));

        // The device back closes search and brings back every video once.
        RecyclerView.Adapter<?> narrowed = feed(a).getAdapter();
        a.onBackPressed();
        assertFalse(search.isSearchOpen());
        Ui.waitFor(() -> feed(a).getAdapter() != narrowed);
        assertEquals(8, feed(a).getAdapter().getItemCount());
        // Eight distinct titles among eight rows means every video comes back exactly once.
        assertEquals(8, new HashSet<>(titles(a)).size());

        a.findViewById(R.id.action_search_btn).performClick();
        // The search's own back button closes it without leaving the dashboard; only the next
        // device back finishes the activity.
        search.mBackBtn.performClick();
        assertFalse(search.isSearchOpen());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSearchBeforeTheFeedArrivesIsDroppedAndTheFeedStillLoads() {
        PrefUtils.saveToPrefs(RuntimeEnvironment.getApplication(), "UserId", "1");
        // The activity is created and started but not resumed, so the search goes in before the
        // feed can have arrived; once resumed, the feed must still load in full.
        ActivityController<DashboardActivity> c = Robolectric.buildActivity(DashboardActivity.class).create().start();
        DashboardActivity a = c.get();
        a.findViewById(R.id.action_search_btn).performClick();
        submit(a.findViewById(R.id.search_view_new), "curry");
        c.resume().visible();
        Ui.waitFor(() -> feed(a).getAdapter() != null);
        assertEquals(8, feed(a).getAdapter().getItemCount());
    }

    @Test
    public void rowsOfVideosWithoutPictureOrFlagsAndANullListBindCleanly() throws Exception {
        DashboardActivity a = open();
        Gson gson = new Gson();
        Videos_Details followed = gson.fromJson("{\"video_title\":\"A\",\"video_link\":\"a\",\"is_follow\":\"1\","
                + "\"is_like_video\":\"1\",\"author_profile_pic\":\"https://picsum.photos/id/64/200/200\"}", Videos_Details.class);
        Videos_Details bare = gson.fromJson("{\"video_title\":\"B\",\"video_link\":\"b\"}", Videos_Details.class);
        // The adapter is given one followed, liked video that has a picture, and null as its third
        // argument.
        YoutubeRecyclerAdapter adapter = new YoutubeRecyclerAdapter(a, new ArrayList<>(Arrays.asList(followed)), null);
        feed(a).setAdapter(adapter);
        ImageView picture = row(a, 0).findViewById(R.id.ivUser);
        // The author picture is checked by the address Glide was asked to load.
        assertEquals("https://picsum.photos/id/64/200/200", CommentsTest.picture(picture));

        // The same row, rebound to a video that lacks a picture and both flags, keeps nothing of the first.
        adapter.setItems(new ArrayList<>(Arrays.asList(bare)));
        View row = row(a, 0);
        assertEquals(Arrays.asList("B", "Follow"), Arrays.asList(text(row, R.id.textWaveTitle), text(row, R.id.follow_text)));
        assertFalse(((LikeButton) row.findViewById(R.id.like_button)).isLiked());
        // No Glide request is left on the picture view, so the earlier picture was cleared rather
        // than kept showing.
        assertNull(new DrawableImageViewTarget(picture).getRequest());

        // A null list leaves row 0 not shown.
        adapter.setItems(null);
        assertFalse(row(a, 0).isShown());
    }

    @Test
    public void rowActionsOpenPlayerCommentsArtistAndShare() {
        DashboardActivity a = open();
        View row = row(a, 0);
        // Row 0 is video 1. Its YouTube id goes to the player as "videoid", and the comment screen
        // gets the video id. The artist screen gets the author id, the follow flag as the string
        // "0" and the author name.
        row.findViewById(R.id.imageViewItem).performClick();
        assertEquals("kJ7pQx2LmZa", Ui.started(a, PlayPlayerActivity.class).getStringExtra("videoid"));
        row.findViewById(R.id.open_comment).performClick();
        assertEquals("1", Ui.started(a, CommentActivity.class).getStringExtra("Video_Id"));
        row.findViewById(R.id.ivUser).performClick();
        Intent artist = Ui.started(a, ArtistProfileActivity.class);
        assertEquals(Arrays.asList("1", "0", "Asha Menon"), Arrays.asList(artist.getStringExtra("author_id"),
                artist.getStringExtra("isFollow"), artist.getStringExtra("Authername")));
        // Both the share view and imageView3 start a chooser around a send intent whose text is
        // the YouTube watch link for the row's video id.
        for (int id : new int[] {R.id.share, R.id.imageView3}) {
            row.findViewById(id).performClick();
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("https://www.youtube.com/watch?v=kJ7pQx2LmZa", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void teaserDialogPlaysTheTeaserOnceItsPlayerIsReady() {
        DashboardActivity a = open();
        // Opening the teaser shows a dialog whose player is ready and has been given the teaser's
        // YouTube id.
        home(a).openTeaser();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        YouTubePlayerView player = dialog.findViewById(R.id.youtube_view);
        assertTrue(player.isReady());
        assertEquals("rfAa67qoXRc", player.getVideoId());
    }
}
