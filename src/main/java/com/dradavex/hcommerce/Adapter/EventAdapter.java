/*
 * Shows events as rows with a title, a display date and a cover image loaded by Glide, and reports
 * the event id of a tapped row to an EvengtListItemClickListener. setList replaces the data and
 * redraws. getCount and getView both read that list, so the ArrayAdapter's own storage stays
 * empty. Row views are reused through the ViewHolder kept in each view's tag.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.HappeningObject;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

/**
 * The String type serves only the base class; rows come from the DataBean list, not from
 * ArrayAdapter items.
 */
public class EventAdapter extends ArrayAdapter<String> {
    private List<HappeningObject.DataBean> list;
    private EvengtListItemClickListener clickListener;

    public void setClickListener(EvengtListItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setList(List<HappeningObject.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setList is called, or when the list is null, no rows are requested.
        if(list==null)
            return 0;
        return list.size();
    }

    public EventAdapter(Context context) {
        // The layout id passed here is not used for inflation, since getView inflates event_item
        // itself.
        super(context, R.layout.event_item);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HappeningObject.DataBean bean = list.get(position);
        ViewHolder vh;
        if(convertView==null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.event_item, parent, false);
            vh=new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh=(ViewHolder)convertView.getTag();
        }

        vh.tvWhatHot01.setText(bean.getTitle());
        vh.tvDate.setText(bean.getDisplay_date());
        // Glide loads the cover into the reused ImageView and replaces any earlier request for
        // that view.
        StaticMathod.getGlide(getContext()).load(bean.getCover_pic()).into(vh.ivWhatHot01);
        int eventId = bean.getHappening_id();
        // The listener is checked at bind time, so one set after rows are drawn only takes effect
        // as rows are bound again.
        if(clickListener!=null){
            convertView.setOnClickListener(v->clickListener.eventListItemClick(eventId));
        }
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.iv_what_hot_01)
        ImageView ivWhatHot01;
        @BindView(R.id.tv_what_hot_01)
        TextView tvWhatHot01;
        @BindView(R.id.rl_happning_inf_container)
        RelativeLayout rlWhathotInfContainer01;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    public interface EvengtListItemClickListener {
        void eventListItemClick(int eventId);
    }
}
