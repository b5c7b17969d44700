/*
 * Checks where launching the app leads. The manifest's launcher activity is built and run under
 * Robolectric, and the main looper's clock is moved forward so that its delayed work runs. The
 * activity it starts next is then compared with the expected screen. A saved "UserId" preference
 * decides between login and the dashboard, and a third test pauses the splash partway through its
 * wait to show that no screen is started after that.
 */
package com.zenvelio.zenvelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zenvelio.zenvelio.activity.DashboardActivity;
import com.zenvelio.zenvelio.activity.Splash;
import com.zenvelio.zenvelio.activity.login.LoginActivity;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Starts the manifest's launcher activity and returns the screen the splash routes to. */
    static Class<?> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager rather than from a class name, so the
        // test follows whichever activity the manifest marks as launcher; main is null if there is
        // none, which fails on the next line.
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> splash = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(splash, main).setup().get();
        // idleFor moves the looper's clock three seconds forward and runs each task that comes
        // due, so a delayed hand-off within that window fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // getNextStartedActivity returns null if the splash started nothing, and the call on it
        // then throws, so a missing route shows as an error rather than as a wrong class.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutStoredUserTheAppOpensLogin() throws Exception {
        assertEquals(LoginActivity.class, launch());
    }

    @Test
    public void withStoredUserTheAppOpensTheDashboard() throws Exception {
        // Robolectric gives each test a fresh application, so only this test starts with a stored
        // id.
        PrefUtils.saveToPrefs(RuntimeEnvironment.getApplication(), "UserId", "1");
        assertEquals(DashboardActivity.class, launch());
    }

    @Test
    public void leavingTheSplashDuringTheWaitOpensNothing() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // Pausing after half a second, well short of the three seconds the other tests advance,
        // leaves the splash mid-wait, and the following idle gives any hand-off that is still
        // scheduled time to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        splash.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
