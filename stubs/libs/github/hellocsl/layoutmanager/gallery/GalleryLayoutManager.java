// Stand-in for the gallery layout manager library, which no registry here serves: a snapping row with the selected item centred.
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in a row (or column) that snaps the nearest item to the centre. That item is the
 * selected one; the transformer gets each item's distance from the centre in item sizes.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private int curSelectedPosition = RecyclerView.NO_POSITION;
    private boolean centrePending;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * Becomes the layout manager of recyclerView and centres the item at position.
     */
    public void attach(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        curSelectedPosition = position;
        centrePending = true;
        recyclerView.setLayoutManager(this);
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
        scrollToPosition(position);
    }

    public int getCurSelectedPosition() {
        return curSelectedPosition;
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
        View selected = findViewByPosition(curSelectedPosition);
        if (centrePending && selected != null) {
            centrePending = false;
            boolean horizontal = getOrientation() == HORIZONTAL;
            int space = horizontal ? getWidth() : getHeight();
            int size = horizontal ? selected.getWidth() : selected.getHeight();
            // A layout requested from here would be dropped, so the centring waits for the next
            // frame; the item is reported as selected once it is centred.
            recyclerView.post(() -> {
                scrollToPositionWithOffset(curSelectedPosition, (space - size) / 2);
                recyclerView.post(() -> select(findViewByPosition(curSelectedPosition)));
            });
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            select(snapHelper.findSnapView(this));
        }
    }

    private void select(View view) {
        if (view == null) {
            return;
        }
        curSelectedPosition = getPosition(view);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(recyclerView, view, curSelectedPosition);
        }
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float centre = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            int size = horizontal ? child.getWidth() : child.getHeight();
            itemTransformer.transformItem(this, child, size == 0 ? 0 : (childCentre - centre) / size);
        }
    }

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
