/*
 * Callbacks through which list rows report follow and like taps by position.
 */
package com.zenvelio.zenvelio.Interface;

public interface Api_Interface
{
  public void OnClickRecyclerview(int position, boolean isFollow);
  public void OnClickLike(int position, boolean isLike);
}
