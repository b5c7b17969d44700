/*
 * Robolectric tests of the comment screen and the artist profile, run against the local API server
 * that the class rule starts on port 8089 from its seed. Each test signs in as user 1 and opens a
 * screen, either through playlist 1's first row or straight by intent. It then acts on that screen
 * and checks both the views and what the server now holds. The server runs once for the whole
 * class, so anything a test writes, such as a new comment or a follow, is still there for the
 * tests after it.
 */
package com.zenvelio.zenvelio;

import static com.zenvelio.zenvelio.PlaylistTest.post;
import static com.zenvelio.zenvelio.PlaylistTest.row;
import static com.zenvelio.zenvelio.PlaylistTest.text;
import static com.zenvelio.zenvelio.PlaylistTest.video;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.zenvelio.zenvelio.Comments.CommentActivity;
import com.zenvelio.zenvelio.activity.ArtistProfileActivity;
import com.zenvelio.zenvelio.activity.PlaylistdetailActivity;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * As a class rule it takes the machine-wide port lock and starts the server once for the
     * class, not once per test.
     */
    @ClassRule
    public static ApiServer server = new ApiServer();

    @Before
    public void signIn() {
        // The app reads the signed-in user from the "UserId" preference; Robolectric gives each
        // test a fresh application, so it is set again before every test.
        PrefUtils.saveToPrefs(RuntimeEnvironment.getApplication(), "UserId", "1");
    }

    /** Playlist 1's screen; its first row is video 1 by author 1. */
    static PlaylistdetailActivity playlist1() {
        // The playlist id goes in as the string extra "playlistid"; setup() takes the activity
        // through create, start and resume and makes it visible, so its rows can be laid out.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlaylistdetailActivity.class).putExtra("playlistid", "1");
        return Robolectric.buildActivity(PlaylistdetailActivity.class, open).setup().get();
    }

    static int comments(String videoId) {
        // The id is spliced in without quotes, so comments("1") posts {"video_id":1}; the answer's
        // "details" array holds one element per comment, and its size is the count.
        return post("video-comment-list.php", "{\"video_id\":" + videoId + "}").getAsJsonArray("details").size();
    }

    /** The URL Glide was asked to load into the view. */
    static Object picture(ImageView view) throws Exception {
        // A fresh target on the view finds the request Glide last attached to that view; the
        // request's private field "model" is what it was asked to load, such as a profile
        // picture's address.
        Object request = new DrawableImageViewTarget(view).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    static void idle(long millis) {
        // The end time comes from the wall clock, and the condition turns true only once that
        // moment has passed, so the app's calls to the server get at least millis milliseconds to
        // finish.
        long end = System.currentTimeMillis() + millis;
        Ui.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void commentsOfAFeedRowShowAndTakeANewComment() {
        PlaylistdetailActivity detail = playlist1();
        // Row 0 holds video 1, so tapping its comment icon must open the comment screen for video
        // 1.
        row(detail, detail.findViewById(R.id.recycler_view), 0).findViewById(R.id.open_comment).performClick();
        CommentActivity screen = Ui.follow(detail, CommentActivity.class);
        assertEquals("1", screen.getIntent().getStringExtra("Video_Id"));
        RecyclerView list = screen.findViewById(R.id.myRecycler);
        View first = row(screen, list, 0);
        // The seeded comment on video 1 is the first row.
        assertEquals("Test User", text(first, R.id.Title));
        assertEquals("Doing this every morning now!", text(first, R.id.decription));

        EditText field = screen.findViewById(R.id.comments);
        field.setText("Lovely pace");
        screen.findViewById(R.id.addcmnt).performClick();
        // The field empties and the new comment shows as row 1 right after the tap, before any
        // answer from the server can arrive.
        assertEquals("", field.getText().toString());
        assertEquals("Lovely pace", text(row(screen, list, 1), R.id.decription));
        // After half a second the list still has two rows, so the server's answer adds no
        // duplicate, and the server itself counts two comments on video 1.
        idle(500);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, comments("1"));
    }

    @Test
    public void withoutCommentsTheTextShowsAndAnEmptyFieldSendsNothing() {
        // Video 2 starts with no comments, so once its list loads the empty text shows and the
        // list is hidden.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("Video_Id", "2");
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        View none = screen.findViewById(R.id.text);
        RecyclerView list = screen.findViewById(R.id.myRecycler);
        Ui.waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // The server would refuse an empty comment too, so the app's log of refusals tells whether it was sent.
        int refusals = ShadowLog.getLogsForTag("Failed").size();
        screen.findViewById(R.id.addcmnt).performClick();
        idle(500);
        assertEquals(refusals, ShadowLog.getLogsForTag("Failed").size());

        // A comment the server refuses comes back into the field, with the server's reason.
        EditText field = screen.findViewById(R.id.comments);
        // Three spaces are not empty text, so this tap is sent, and the server's refusal comes
        // back as a toast.
        field.setText("   ");
        screen.findViewById(R.id.addcmnt).performClick();
        Ui.waitFor(() -> "Comment cannot be empty".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("   ", field.getText().toString());

        field.setText("First!");
        screen.findViewById(R.id.addcmnt).performClick();
        // An accepted comment replaces the empty text with a one-row list at once.
        assertEquals("First!", text(row(screen, list, 0), R.id.decription));
        assertEquals(View.GONE, none.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void artistProfileShowsTheAuthorFollowsAndCalls() throws Exception {
        PlaylistdetailActivity detail = playlist1();
        // Tapping the author picture of row 0 opens the profile of that video's author.
        row(detail, detail.findViewById(R.id.recycler_view), 0).findViewById(R.id.ivUser).performClick();
        ArtistProfileActivity artist = Ui.follow(detail, ArtistProfileActivity.class);
        // The number is filled in from the server's profile answer, so its arrival marks the
        // profile as loaded.
        Ui.waitFor(() -> text(artist.getWindow().getDecorView(), R.id.number).equals("9123456780"));
        assertEquals("Asha Menon", text(artist.getWindow().getDecorView(), R.id.artistname));
        assertEquals("asha.menon@example.com", text(artist.getWindow().getDecorView(), R.id.email));
        // The picture is checked by the address Glide was asked to load, not by its pixels.
        assertEquals("https://picsum.photos/id/64/200/200", picture(artist.findViewById(R.id.user_profile_photo)));

        View follow = artist.findViewById(R.id.ll_follow1);
        assertEquals("Follow", text(follow, R.id.follow_text));
        // The label flips at once on each tap, while the server's is_follow only reaches the new
        // value later; the two taps leave it back at 0.
        follow.performClick();
        assertEquals("Following", text(follow, R.id.follow_text));
        Ui.waitFor(() -> video("1", "1", "is_follow").equals("1"));
        follow.performClick();
        assertEquals("Follow", text(follow, R.id.follow_text));
        Ui.waitFor(() -> video("1", "1", "is_follow").equals("0"));

        // Without the phone permission the tap asks for it; once granted, the next tap calls.
        artist.findViewById(R.id.Call).performClick();
        // Robolectric records a permission request as a started activity with this action and
        // keeps the permissions that were asked for.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(artist).getNextStartedActivity().getAction());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(artist).getLastRequestedPermission().requestedPermissions);
        // Once the permission is granted, the same tap starts a direct call to the number shown on
        // the profile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        artist.findViewById(R.id.Call).performClick();
        Intent call = shadowOf(artist).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9123456780", call.getDataString());
    }
}
