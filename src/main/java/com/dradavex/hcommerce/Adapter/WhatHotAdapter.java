/*
 * Shows a list of WhatsHotInformation entries, each with a masked cover picture, a building title
 * and an entry title. setList stores the list and refreshes. getView then reuses rows through a
 * tagged ViewHolder and attaches a click handler that reports the entry id and English title to
 * the listener, if one was set beforehand.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.WhatsHotInformation;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

public class WhatHotAdapter extends ArrayAdapter<WhatsHotInformation> {
    private List<WhatsHotInformation> whatHotList;
    private WhatHotItemClickListener whatHotItemClickListener;

    public void setWhatHotItemClickListener(WhatHotItemClickListener whatHotItemClickListener) {
        this.whatHotItemClickListener = whatHotItemClickListener;
    }

    public void setList(List<WhatsHotInformation> whatHotList) {
        this.whatHotList = whatHotList;
        notifyDataSetChanged();
    }

    public WhatHotAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public int getCount() {
        // A null list reads as empty, so getView is not asked for rows before setList runs.
        if (whatHotList == null) return 0;
        return whatHotList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final WhatsHotInformation info = whatHotList.get(position);


        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.new_what_hot_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        // Each field is written only when its value is present; a null picture or title leaves
        // that view as it was.
        if (info.getWhatshot_cover_pic() != null) {
            // Loads the cover with the hot_mask drawable and center cropping into the icon view.
            StaticMathod.loadImageToViewWithMaskWithCenterCrop
                    (getContext(), info.getWhatshot_cover_pic(), R.drawable.hot_mask, holder.ivWhatHotIcon);

        }

        if (info.getBuilding_title() != null) {
            holder.tvBuildingTitle.setText(info.getBuilding_title());
        }

        if (info.getWhatshot_title() != null) {
            holder.tvWhatHotTitle.setText(info.getWhatshot_title());
        }
        // The listener is read when the row is built, so a listener set later only reaches rows
        // bound after that.
        if (whatHotItemClickListener != null) {
            // The final info is captured for this row, so a recycled view gets a new handler for
            // its new entry.
            convertView.setOnClickListener(v -> {
                whatHotItemClickListener.whatHotItemClick(info.getWhatshot_id(), info.getWhatshot_title_en());
            });
        }


        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.iv_what_hot_icon)
        ImageView ivWhatHotIcon;
        @BindView(R.id.tv_building_title)
        TextView tvBuildingTitle;
        @BindView(R.id.tv_what_hot_title)
        TextView tvWhatHotTitle;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface WhatHotItemClickListener {
        void whatHotItemClick(int whatHotId, String titleEn);
    }
}
