// Stand-in for the looping view pager library, which no registry here serves: the adapter side.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages the items of itemList. When infinite with two or more items, a copy of the last item
 * comes before the first page and a copy of the first after the last, so the pager can wrap.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected ArrayList<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    public void setItemList(ArrayList<T> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    protected abstract View inflateView(int viewType, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    boolean isLooping() {
        return isInfinite && getListCount() > 1;
    }

    int getListPosition(int pagerPosition) {
        if (!isLooping()) {
            return pagerPosition;
        }
        return (pagerPosition + getListCount() - 1) % getListCount();
    }

    @Override
    public int getCount() {
        return isLooping() ? getListCount() + 2 : getListCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        View view = inflateView(0, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // The list changes in place, so every page is rebuilt on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
