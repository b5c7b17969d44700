/*
 * Splash screen that loads an image with Glide, waits, then opens the login screen when no UserId
 * is stored, or the dashboard otherwise. The data-binding model receives this activity as its
 * IView, and showMsg forwards to Utils.showTost. Navigation is always scheduled from onResume and
 * cancelled in onPause, so leaving and coming back restarts the full wait.
 */
package com.zenvelio.zenvelio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.jaldarix.zenvelio.databinding.ActivitySplashBinding;
import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.activity.login.LoginActivity;
import com.zenvelio.zenvelio.base.BaseActivity;
import com.zenvelio.zenvelio.modelbinder.SplashActivityModel;
import com.zenvelio.zenvelio.utils.IView;
import com.zenvelio.zenvelio.utils.PrefUtils;
import com.zenvelio.zenvelio.utils.Utils;

public class Splash extends BaseActivity implements IView {
    /**
     * Delay in milliseconds between the latest onResume and navigation.
     */
    private static int SPLASH_TIME_OUT = 2000;
    private ActivitySplashBinding binding;
    private Handler handler;
    private Runnable runnable;
    ImageView splashscreen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_splash);
        splashscreen = findViewById(R.id.ivSplash);

        Glide.with(this).load(R.drawable.splash_mushaira).into(splashscreen);

        SplashActivityModel model = new SplashActivityModel(this, binding);
        binding.setSplash(model);
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                onResume();
            }
        };

        // After 200 ms this would call onResume directly, but onResume first removes the runnable
        // still pending, so navigation is only ever scheduled once.
        handler.postDelayed(runnable, 200);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the runnable currently held, the only one pending, so navigation is cancelled if
        // the screen is left during the wait.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void showMsg(String msg) {
        Utils.showTost(this, msg);
    }

    @Override
    protected void onResume() {

        super.onResume();
        // The pending runnable must be removed before the fields are replaced, because afterwards
        // onPause could only cancel the new runnable on the new handler.
        handler.removeCallbacks(runnable);
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                navigate();
            }
        };
        handler.postDelayed(runnable, SPLASH_TIME_OUT);
    }

    private void navigate() {


        // An empty stored UserId sends the user to login; any other value goes to the dashboard.
        if ((PrefUtils.getFromPrefs(getContext(), "UserId").equals(""))) {

            startActivity(new Intent(Splash.this, LoginActivity.class));
            // Finishing means back from the next screen does not return to the splash.
            finish();
        } else {
            startActivity(new Intent(Splash.this, DashboardActivity.class));
            finish();

        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
