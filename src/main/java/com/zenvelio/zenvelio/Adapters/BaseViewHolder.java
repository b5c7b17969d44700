/*
 * Abstract RecyclerView row holder that records the position it was last bound to, then calls the
 * subclass's clear hook on every bind.
 */
package com.zenvelio.zenvelio.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract public class BaseViewHolder extends RecyclerView.ViewHolder
{
    private int mCurrentPosition;

    public BaseViewHolder(View itemView)
    {
        super(itemView);
    }

    protected abstract void clear();

    public void onBind(int position)
    {
        mCurrentPosition = position;
        // Runs after the position is stored, so a subclass's clear() can already read
        // getCurrentPosition().
        clear();

    }

    public int getCurrentPosition()
    {
        return mCurrentPosition;
    }
}
