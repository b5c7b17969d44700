package com.zenvelio.zenvelio.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

/**
 * Locks the activity to landscape or portrait for the full-screen player, and hands rotation back
 * to the system (SCREEN_ORIENTATION_UNSPECIFIED) once the device is physically turned to match the
 * lock and auto-rotate is on. The sensor is only watched while a lock is pending: with no lock the
 * listener disables itself, and each lock call enables it again.
 */
public class PlayerOrientationListener extends OrientationEventListener {

    private final Activity activity;
    private int lockedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public PlayerOrientationListener(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void lockLandscape() {
        lock(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void lockPortrait() {
        lock(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void lock(int orientation) {
        lockedOrientation = orientation;
        activity.setRequestedOrientation(orientation);
        enable();
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (lockedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            // Nothing to release; stop the sensor until the next lock.
            disable();
            return;
        }
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        boolean landscape = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
        boolean portrait = degrees < 30 || degrees > 330;
        boolean matches = lockedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? landscape : portrait;
        if (matches && isAutoRotateOn()) {
            lockedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            disable();
        }
    }

    private boolean isAutoRotateOn() {
        // With auto-rotate off, releasing the lock would snap the screen back to the user's fixed
        // orientation, so the lock is kept.
        return Settings.System.getInt(activity.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
