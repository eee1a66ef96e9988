/*
 * Lists maintenance calendar events, reading rows from its own eventList rather than the
 * ArrayAdapter's storage, so getCount is 0 until setEventList supplies a list. Each row shows the
 * title and a date with the localized Date label in front, after Util.convertDateToSuitableFormat
 * reformats it. The marker image is visible only for unread events. Row views are reused through a
 * ViewHolder kept in the view tag. A tap on a row passes the event's maintenance id to the
 * optional ClickListener.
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

import com.dradavex.hcommerce.API.GsonObject.MaintenanceCalenderReturn;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.Util;

import java.util.List;

public class MaintenanceEventAdapter extends ArrayAdapter<MaintenanceCalenderReturn.DataBean> {

    private List<MaintenanceCalenderReturn.DataBean> eventList;


    static class ViewHolder {
        @BindView(R.id.iv_ball)
        ImageView ivBall;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void goToEventDetail(int id);
    }

    public void setEventList(List<MaintenanceCalenderReturn.DataBean> eventList) {
        this.eventList = eventList;
        notifyDataSetChanged();
    }


    public MaintenanceEventAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MaintenanceCalenderReturn.DataBean event = eventList.get(position);
        // A new row is inflated and tagged only when no recycled view is offered; recycled rows
        // already carry their ViewHolder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.calcender_event_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        String title = event.getTitle();
        boolean isReaded = event.isReaded();
        int id = event.getMaintenance_id();

        String date = event.getDate();
        date = Util.convertDateToSuitableFormat(date);

        // Text is set on both branches, so a recycled row never keeps a previous event's title or
        // date.
        if (title != null) viewHolder.tvTitle.setText(title);
        else viewHolder.tvTitle.setText(null);
        if(date!=null){
            String datetitle = getContext().getResources().getText(R.string.Date)+" ";
            viewHolder.tvDate.setText(datetitle+date);
        } else viewHolder.tvDate.setText(null);


        if (isReaded) viewHolder.ivBall.setVisibility(View.INVISIBLE);
        else viewHolder.ivBall.setVisibility(View.VISIBLE);

        // The click handler captures the id of this position's event; nothing is attached while no
        // listener is set.
        if (clickListener != null)
            convertView.setOnClickListener(v -> clickListener.goToEventDetail(id));

        return convertView;
    }

    @Override
    public int getCount() {
        if (eventList == null) return 0;
        return eventList.size();
    }
}
