/*
 * Supplies text rows for a spinner. getView builds the collapsed selection from one layout, and
 * getDropDownView builds the open list entries from another. Both fill the same single text view
 * through a ViewHolder kept in the view tag. Each setServiceNameList call replaces the list and
 * triggers a refresh, and item ids equal positions.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.POJOI.StateFilterObject;
import com.dradavex.hcommerce.R;

import java.util.List;

/**
 * Spinner adapter. The row count and the text shown come only from serviceNameList of strings, not
 * from the ArrayAdapter's own StateFilterObject storage.
 */
public class ServiceFilterAdapter extends ArrayAdapter<StateFilterObject> {
    private List<String> serviceNameList;


    public void setServiceNameList(List<String> serviceNameList) {
        this.serviceNameList = serviceNameList;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @BindView(R.id.tv_iteam)
        TextView tvIteam;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    public ServiceFilterAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String string = serviceNameList.get(position);

        // A recycled view already carries its ViewHolder, so only a null convertView is inflated
        // and tagged.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.state_filter_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.tvIteam.setText(string);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        String string = serviceNameList.get(position);

        // Uses the same inflate-once pattern as getView, but with the drop-down layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.drop_down_state_filter_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.tvIteam.setText(string);
        return convertView;
    }

    @Override
    public int getCount() {
        if (serviceNameList == null) return 0;
        return serviceNameList.size();
    }

    /**
     * Returns the position itself, so position 3 has id 3, and ids follow list order rather than
     * content.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
