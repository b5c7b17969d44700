/*
 * Groups an Android Context with the splash screen's generated view binding, so both can be handed
 * around as one object.
 */
package com.zenvelio.zenvelio.modelbinder;

import android.content.Context;

import com.jaldarix.zenvelio.databinding.ActivitySplashBinding;
import com.zenvelio.zenvelio.activity.Splash;

public class SplashActivityModel {
    Context context;
    ActivitySplashBinding binding;

    /**
     * Keeps the given references as they are, with no copy and no null check.
     */
    public SplashActivityModel(Context context, ActivitySplashBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    public SplashActivityModel(Splash splash, ActivitySplashBinding binding) {
    }
}
