/*
 * Turns a Retrofit Callback into two outcomes: onSuccess for a successful response with a body,
 * and onError with a RetroError for everything else.
 */
package com.zenvelio.zenvelio.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallbackManager<T> implements Callback<T> {

    public CallbackManager() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        // A 2xx reply with no body, such as 204, becomes an error with its status code, so
        // onSuccess never receives null.
        if (response.isSuccessful() && body != null) {
            onSuccess(body);
        } else if (response.isSuccessful()) {
            onError(new RetroError(response.code(), "empty response body"));
        } else {
            onError(new RetroError(response.code(), response.message()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(new RetroError(t));
    }

    protected abstract void onSuccess(Object o);

    protected abstract void onError(RetroError e);

}
