/*
 * Supplies state names to a spinner-style widget from a StateFilterObject list set through
 * setStateObjectList. getView builds the collapsed selection view from state_filter_layout, and
 * getDropDownView builds the open entries from drop_down_state_filter_layout. Both fill the same
 * tv_iteam holder field with getName.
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

public class StateFilterAdapter extends ArrayAdapter<StateFilterObject> {
    /**
     * Null until it is set; getCount then reports zero, which keeps both view methods from
     * indexing into it.
     */
    private List<StateFilterObject> stateObjectList;

    public StateFilterAdapter(Context context) {
        super(context,0);
    }

    public void setStateObjectList(List<StateFilterObject> stateObjectList) {
        this.stateObjectList = stateObjectList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final StateFilterObject stateFilterObject = stateObjectList.get(position);


        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.state_filter_layout, parent, false);
            // The holder is cached as the view tag, so a recycled view is refilled without
            // searching for its text view again.
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        holder.tvIteam.setText(stateFilterObject.getName());


        return convertView;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        final StateFilterObject stateFilterObject = stateObjectList.get(position);


        if (convertView == null) {
            // This layout differs from the one in getView, but it must also hold tv_iteam because
            // the same ViewHolder binds it.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.drop_down_state_filter_layout, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        holder.tvIteam.setText(stateFilterObject.getName());


        return convertView;
    }



    @Override
    public int getCount() {
        if(stateObjectList == null)  return 0;

        return stateObjectList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever its place in the list
        // changes.
        return position;
    }






    static class ViewHolder {
        @BindView(R.id.tv_iteam)
        TextView tvIteam;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
