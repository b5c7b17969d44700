/*
 * Builds one shared Retrofit client for the base_url string resource, using Gson for JSON and a
 * main-looper executor for callbacks. getClient reuses the cached client until the resolved
 * base_url changes.
 */
package com.zenvelio.zenvelio.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvelio.zenvelio.R;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    // Callbacks always run on the main thread (Retrofit only does that by itself on a real device).
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            // A new Handler is created for each callback; each one posts to the same main looper.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public static synchronized Retrofit getClient(Context context) {
        String baseUrl = context.getString(R.string.base_url);
        // This rebuilds on first use, or when the resource now resolves to a different URL than
        // the cached client was built with, for example after a configuration change.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(MAIN_THREAD)
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

}
