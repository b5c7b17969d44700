/*
 * Callback with onSuccess for success and onFailed for failure; neither receives any data.
 */
package com.zenvelio.zenvelio.utils;

public interface OnDownlodesuccess {
    void onSuccess();

    void onFailed();
}
