// Stand-in for Google's YouTube Android Player API (never published to a registry): only what this app calls.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Why a player could not be initialised. The first three the user can fix in the YouTube app's
 * store page or settings.
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    DEVELOPER_KEY_INVALID;

    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_VERSION_UPDATE_REQUIRED
                || this == SERVICE_DISABLED;
    }

    /**
     * A dialog explaining the error. For a recoverable error its button starts the screen that
     * fixes it with {@code startActivityForResult(.., requestCode)}.
     */
    public Dialog getErrorDialog(final Activity activity, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage("YouTube player error: " + name());
        if (isUserRecoverableError()) {
            final Intent fix = this == SERVICE_DISABLED
                    ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + YOUTUBE_PACKAGE))
                    : new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + YOUTUBE_PACKAGE));
            builder.setPositiveButton(android.R.string.ok,
                    (dialog, which) -> activity.startActivityForResult(fix, requestCode));
            builder.setNegativeButton(android.R.string.cancel, null);
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        return builder.create();
    }
}
