/*
 * Contract for a screen that can show a message and hand out its Context.
 */
package com.zenvelio.zenvelio.utils;

import android.content.Context;

public interface IView {
    void showMsg(String msg);

    Context getContext();
}
