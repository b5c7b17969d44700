/*
 * Static helper applied to a BottomNavigationView once it exists. It changes only that view's
 * settings and keeps no state of its own.
 */
package com.zenvelio.zenvelio.utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNevigationHelper {

    // Labels always shown and items never shift.
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }

}
