/*
 * Robolectric tests of the dashboard's frame. The bottom bar and the pager must stay in step
 * whichever one the user moves, and the search button shows only on the home page. A feed row's
 * player going full screen hides the title bar and the bottom bar and locks landscape. Two more
 * tests cover orientation: the sensor listener is registered only while the dashboard is resumed,
 * and PlayerOrientationListener gives up its lock only when the device turns to the locked side
 * with auto-rotate on. The swipe helper sends a real drag through the pager's touch handling.
 */
package com.zenvelio.zenvelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.zenvelio.zenvelio.activity.DashboardActivity;
import com.zenvelio.zenvelio.activity.PlayerOrientationListener;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @ClassRule
    public static ApiServer server = new ApiServer();

    /** A finger drag across the pager, from fromX to toX, after any page change under way has settled. */
    static void swipe(ViewPager pager, float fromX, float toX) {
        // A second of main looper time lets any page scroll still animating finish, so two swipes
        // in a row each start from a settled page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        // Ten moves 10 ms apart cover the distance evenly: for 900 to 100, x goes 820, 740 and so
        // on down to 100, with the lift at 110 ms, a fast 800-pixel drag that changes one page.
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, 500, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, toX, 500, 0));
    }

    @Test
    public void pagesFollowBarAndSwipesAndFullScreenHidesTheBars() {
        DashboardActivity a = HomeFeedTest.open();
        BottomNavigationView nav = a.findViewById(R.id.navigation);
        ViewPager pager = a.findViewById(R.id.viewpager);
        View searchBtn = a.findViewById(R.id.action_search_btn);
        View titleBar = a.findViewById(R.id.include);
        // The row is taken while the home page shows, so its player is already in hand when the
        // test comes back to full screen after moving the pager away and back.
        View row = HomeFeedTest.row(a, 0);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        assertEquals(View.VISIBLE, searchBtn.getVisibility());

        nav.findViewById(R.id.navigation_playlist).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.id.navigation_playlist, nav.getSelectedItemId());
        assertEquals(View.GONE, searchBtn.getVisibility());

        // A right-to-left drag goes to the next page, here page 2, and the bar's selection follows
        // it.
        swipe(pager, 900, 100);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.navigation_more, nav.getSelectedItemId());
        swipe(pager, 100, 900);
        swipe(pager, 100, 900);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        assertEquals(View.VISIBLE, searchBtn.getVisibility());

        // A row's player going full screen sends "enter"; leaving it sends "exit".
        YouTubePlayerView player = row.findViewById(R.id.youtube_view);
        // Idling the main looper runs the work the full-screen change posts, so the bars and the
        // requested orientation are set before they are checked.
        player.enterFullScreen();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, titleBar.getVisibility());
        assertEquals(View.GONE, nav.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        player.exitFullScreen();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        assertEquals(View.VISIBLE, nav.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
    }

    /** The device's sensors, given the accelerometer that orientation listeners watch. */
    static SensorManager sensors() {
        // Robolectric's sensor manager lists no sensors until one is added; Android's orientation
        // listener looks up the accelerometer when it is constructed, so this must run before the
        // dashboard is built.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        return sensors;
    }

    @Test
    public void orientationSensorIsWatchedOnlyWhileTheDashboardShows() {
        SensorManager sensors = sensors();
        PrefUtils.saveToPrefs(RuntimeEnvironment.getApplication(), "UserId", "1");
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        // A pause and a resume must leave exactly one listener, not one per resume, and the next
        // pause must remove it.
        dashboard.pause().resume();
        assertEquals(1, shadowOf(sensors).getListeners().size());
        dashboard.pause();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void orientationLockIsReleasedOnlyOnceTheDeviceTurnsToItWithAutoRotateOn() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain activity is enough, since the listener acts on the activity's requested
        // orientation.
        PlayerOrientationListener listener = new PlayerOrientationListener(a);
        listener.lockLandscape();
        // The test has not switched auto-rotate on yet, so turning to 90 degrees leaves the
        // landscape lock in place.
        listener.onOrientationChanged(90);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        Settings.System.putInt(a.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        // With auto-rotate on, 0 degrees is upright, not the locked side, so the lock stays; 270
        // is a landscape angle, so the lock gives way to UNSPECIFIED.
        listener.onOrientationChanged(0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        listener.onOrientationChanged(270);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, a.getRequestedOrientation());
        // 350 degrees counts as upright, so a portrait lock is released at once.
        listener.lockPortrait();
        listener.onOrientationChanged(350);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, a.getRequestedOrientation());
    }
}
