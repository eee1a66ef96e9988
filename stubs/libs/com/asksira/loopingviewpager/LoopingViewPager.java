// Stand-in for the looping view pager library, which no registry here serves: the pager itself.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager over a LoopingPagerAdapter: it wraps from the last item to the first and back,
 * reports the item shown (the indicator page) to its listener and can advance on its own.
 */
public class LoopingViewPager extends ViewPager {
    private static final long AUTO_SCROLL_INTERVAL = 5000;

    private IndicatorPageChangeListener indicatorPageChangeListener;
    private int indicatorPosition = -1;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                leaveCopyPage();
                int next = getCurrentItem() + 1;
                setCurrentItem(next < adapter.getCount() ? next : 0, true);
            }
            postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                if (indicatorPageChangeListener != null && adapter != null && adapter.getListCount() > 0) {
                    // The page more than half in view is the one being selected.
                    int page = positionOffset < 0.5f ? position : position + 1;
                    indicatorPageChangeListener.onIndicatorProgress(adapter.getListPosition(page), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                if (adapter != null && adapter.getListCount() > 0) {
                    reportPage(adapter.getListPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    leaveCopyPage();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        setCurrentItem(firstPage(), false);
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener indicatorPageChangeListener) {
        this.indicatorPageChangeListener = indicatorPageChangeListener;
    }

    /**
     * The number of items, without the copy pages.
     */
    public int getIndicatorCount() {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        return adapter == null ? 0 : adapter.getListCount();
    }

    /**
     * Goes back to the first item and reports it as the indicator page.
     */
    public void reset() {
        indicatorPosition = -1;
        setCurrentItem(firstPage(), false);
        if (getIndicatorCount() > 0) {
            reportPage(0);
        }
    }

    public void resumeAutoScroll() {
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, AUTO_SCROLL_INTERVAL);
    }

    /**
     * On a copy page, jumps to the page of the same item.
     */
    private void leaveCopyPage() {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        if (adapter == null || !adapter.isLooping()) {
            return;
        }
        if (getCurrentItem() == 0) {
            setCurrentItem(adapter.getListCount(), false);
        } else if (getCurrentItem() == adapter.getCount() - 1) {
            setCurrentItem(1, false);
        }
    }

    private LoopingPagerAdapter<?> loopingAdapter() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) adapter : null;
    }

    private int firstPage() {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        return adapter != null && adapter.isLooping() ? 1 : 0;
    }

    private void reportPage(int listPosition) {
        if (indicatorPageChangeListener != null && listPosition != indicatorPosition) {
            indicatorPosition = listPosition;
            indicatorPageChangeListener.onIndicatorPageChange(listPosition);
        }
    }

    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }
}
