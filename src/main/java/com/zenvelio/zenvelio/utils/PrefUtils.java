/*
 * Reads and writes string values in one private SharedPreferences file shared by every caller, so
 * any key saved here is visible across the app.
 */
package com.zenvelio.zenvelio.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {
    public static final String token = "token";

    private static final String PREFS_NAME = "zenvelio_prefs";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // A null value removes the key, so it reads back as "".
    public static void saveToPrefs(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static String getFromPrefs(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

}
