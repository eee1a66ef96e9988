/*
 * Backs a RecyclerView with a list of Strings or shop beans and acts as its SectionIndexer,
 * grouping entries by their upper-cased first character. getSections scans the list and records
 * where each section first appears. getPositionForSection looks up that record and also reports
 * the position to a ScrollListener. getSections and onBindViewHolder accept only String or
 * DirectoryShopsInformation.ShopsBean elements and throw on anything else.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.DirectoryShopsInformation;
import com.dradavex.hcommerce.R;

import java.util.ArrayList;
import java.util.List;

public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.ViewHolder> implements SectionIndexer {
    /**
     * A raw List, so it can hold either Strings or ShopsBean entries, although the constructor is
     * typed for Strings.
     */
    private List mDataArray;
    /**
     * First list position of each section, in the same order as the array getSections returns;
     * only getSections fills it.
     */
    private ArrayList<Integer> mSectionPositions;

    private ScrollListener scrollListener;

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public IndexAdapter(List<String> dataArray) {
        mDataArray = dataArray;
    }

    @Override
    public int getItemCount() {
        if (mDataArray == null)
            return 0;
        return mDataArray.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_scroll_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String indexVal = null;
        Object object = mDataArray.get(position);
        if (object instanceof String) {
            indexVal = (String) object;
        } else if (object instanceof DirectoryShopsInformation.ShopsBean) {
            DirectoryShopsInformation.ShopsBean bean = (DirectoryShopsInformation.ShopsBean) object;
            indexVal = bean.getDisplay_name();
        } else {
            throw new RuntimeException("the list only can contain String or DirectoryShopsInformation.ShopsBean");
        }

    }



    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>();
        // Each call rebuilds the positions, so they match the sections from the most recent call.
        mSectionPositions = new ArrayList<>();
        // Unlike getItemCount, this loop needs a non-null list.
        for (int i = 0, size = mDataArray.size(); i < size; i++) {
            char indexVal;
            String section;
            Object object = mDataArray.get(i);
            if (object instanceof String) {

                // An empty String has no first character, so charAt(0) throws for it.
                indexVal = ((String) object).charAt(0);
                section = String.valueOf(indexVal).toUpperCase();
            } else if (object instanceof DirectoryShopsInformation.ShopsBean) {
                DirectoryShopsInformation.ShopsBean bean = (DirectoryShopsInformation.ShopsBean) object;
                bean.getDisplay_name();
                // Beans are grouped by the character getFirstChara returns.
                indexVal = bean.getFirstChara();
                section = String.valueOf(indexVal).toUpperCase();
            } else {
                throw new RuntimeException("the list only can contain String or DirectoryShopsInformation.ShopsBean");
            }

            // Only the first occurrence of each letter opens a section. For ["apple", "Avocado",
            // "banana"] the sections become ["A", "B"] and the positions [0, 2], since "Avocado"
            // maps to the existing "A".
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[sections.size()]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {

        // Requires an earlier getSections call, which creates mSectionPositions; an index outside
        // its size throws. With the example above, section 1 yields 2.
        int value = mSectionPositions.get(sectionIndex);
        // The listener is told the same position that this method returns.
        if (scrollListener != null)
            scrollListener.scrollAt(value);
        return value;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_string)
        TextView tvString;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ScrollListener {
        void scrollAt(int pos);
    }
}
