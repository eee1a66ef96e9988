/*
 * Spaces items in a two-column grid: every item gets space below it, and left-column items also
 * get space on their right.
 */
package com.dradavex.hcommerce.Adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ServicestemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int mGridSize = 2;


    public ServicestemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Even adapter positions count as the left column, so position 4 gets a right gap and
        // position 5 does not.
        boolean isLeft = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() % mGridSize == 0;

        if (isLeft)
            outRect.right = space;

        outRect.bottom = space;

    }


}
