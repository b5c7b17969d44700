/*
 * Callback interface with one method that takes a url string.
 */
package com.zenvelio.zenvelio;

public interface  OnPLayerclick{
    void onplayerclick(String url);
}
