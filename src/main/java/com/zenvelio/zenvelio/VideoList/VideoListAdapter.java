/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenvelio.zenvelio.VideoList;

public class VideoListAdapter
{
}
