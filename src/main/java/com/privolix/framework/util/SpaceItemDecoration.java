/*
 * Gives RecyclerView items a gap of space pixels below each one, optionally on the left and right
 * too, and above the first item only.
 */
package com.privolix.framework.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public boolean includeSides = false;
    public int space;
    public boolean includeTop = true;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public SpaceItemDecoration(int space, boolean includeSides, boolean includeTop) {
        this.space = space;
        this.includeSides = includeSides;
        this.includeTop = includeTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (includeSides) {
            outRect.right = outRect.left = space;
        }
        outRect.bottom = space;

        // Only position 0 gets top space, and only when includeTop is set, which it is by default.
        // The gaps between items come from the bottom offsets alone.
        if (parent.getChildPosition(view) == 0 && includeTop) {
            outRect.top = space;
        }
    }
}
