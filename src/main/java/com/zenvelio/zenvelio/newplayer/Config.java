/*
 * Keeps the YouTube API key as a single static constant.
 */
package com.zenvelio.zenvelio.newplayer;

public class Config {
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
    private Config() {}
}
