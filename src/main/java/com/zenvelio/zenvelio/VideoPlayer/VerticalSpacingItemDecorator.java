/*
 * Reserves verticalSpaceHeight pixels under each row by returning it as the bottom item offset, so
 * the RecyclerView lays every row out with that gap below it.
 */
package com.zenvelio.zenvelio.VideoPlayer;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves verticalSpaceHeight pixels below every row.
 */
public class VerticalSpacingItemDecorator extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;

    public VerticalSpacingItemDecorator(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every row gets the gap, including the last, because no position check is made; a height
        // of 0 adds no space.
        outRect.bottom = verticalSpaceHeight;
    }
}
