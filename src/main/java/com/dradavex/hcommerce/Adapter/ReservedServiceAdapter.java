/*
 * Shows a mixed list of section headings, reserved services and a no-reservation message in one
 * adapter. Items come from serviceList, which holds plain Objects; getView picks a display by
 * runtime type and rejects any other type with a RuntimeException. Every row uses the same layout
 * and ViewHolder. Each display method toggles the three sections so only one is visible, which
 * keeps recycled rows correct whatever they showed before. Service rows map the reservation status
 * to a localized label and a color, and a tap passes the reservation id as text to the optional
 * ServiceClickListener.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.UserServiceReturn;
import com.dradavex.hcommerce.Object.NoReservedService;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

public class ReservedServiceAdapter extends ArrayAdapter<Object> {
    /**
     * Accepted element types are String, UserServiceReturn.DataEntity and NoReservedService; list
     * order is display order.
     */
    private List<Object> serviceList;

    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.iv_service_logo)
        ImageView ivServiceLogo;
        @BindView(R.id.tv_service_title)
        TextView tvServiceTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.rl_state_color)
        RelativeLayout rlStateColor;
        @BindView(R.id.ll_service)
        LinearLayout llService;
        @BindView(R.id.tv_no_reserved_service_message)
        TextView tvNoReservedServiceMessage;
        @BindView(R.id.ll_no_reserved_service_container)
        LinearLayout llNoReservedServiceContainer;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }


    }

    private ServiceClickListener serviceClickListener;




    public interface ServiceClickListener {

        /**
         * id is the reservation id turned into a String by concatenation with an empty string.
         */
        void serviceClick(String id);

    }

    public void setServiceClickListener(ServiceClickListener serviceClickListener) {
        this.serviceClickListener = serviceClickListener;
    }

    /**
     * The given list reference is stored as is, so later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void setServiceList(List<Object> serviceList) {
        this.serviceList = serviceList;
        notifyDataSetChanged();
    }


    public ReservedServiceAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getCount returns 0 for a null list, so this line is not reached without serviceList set.
        Object obj = serviceList.get(position);

        // A new row is inflated and tagged only when no recycled view is offered; recycled rows
        // already hold their ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.reserved_service_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        // A null element fails every instanceof check and so reaches the exception below.
        if (obj instanceof String)
            setTitleDisplay(viewHolder, (String) obj);
        else if (obj instanceof UserServiceReturn.DataEntity)
            setServiceDisplay(viewHolder, (UserServiceReturn.DataEntity) obj);
        else if (obj instanceof NoReservedService) {
            setNoReservedServiceDisplay(viewHolder, (NoReservedService) obj);
        } else
            throw new RuntimeException("some object not allow in the List");


        return convertView;
    }

    /**
     * Hides the heading and service sections and shows only the message container with the item's
     * text.
     */
    private void setNoReservedServiceDisplay(ViewHolder holder,
                                             NoReservedService obj) {
        holder.rlTitle.setVisibility(View.GONE);
        holder.llService.setVisibility(View.GONE);
        holder.llNoReservedServiceContainer.setVisibility(View.VISIBLE);
        holder.tvNoReservedServiceMessage.setText(obj.getMessage());
    }

    /**
     * Shows only the heading section; the other two are set to GONE so a recycled row loses its
     * earlier content.
     */
    private void setTitleDisplay(ViewHolder holder, String title) {
        holder.rlTitle.setVisibility(View.VISIBLE);
        holder.llService.setVisibility(View.GONE);
        holder.llNoReservedServiceContainer.setVisibility(View.GONE);
        holder.tvTitle.setText(title);
    }

    /**
     * Shows only the service section and fills it from the reservation and its nested service
     * object.
     */
    private void setServiceDisplay(ViewHolder holder, UserServiceReturn.DataEntity reservation) {
        holder.rlTitle.setVisibility(View.GONE);
        holder.llNoReservedServiceContainer.setVisibility(View.GONE);
        holder.llService.setVisibility(View.VISIBLE);
        StaticMathod.getGlide(getContext()).
                load(reservation.getService().getIcon()).
                into(holder.ivServiceLogo);

        holder.tvServiceTitle.setText(reservation.getService().getName());

        String date = reservation.getReservation_datetime();
        // Converts the reservation time string to a date, formats it with the pattern shown, and
        // lowercases the result, so an uppercase AM/PM marker appears in lowercase.
        date = StaticMathod.getTheDateString(StaticMathod.convertDateToDateObject(date), "dd/MM/yyy hh:mm a").toLowerCase();
        holder.tvDate.setText(getContext().getResources().getString(R.string.reservation) + " " + date);

        holder.tvNumber.setText(getContext().getResources().getString(R.string.reservation_no)+" "+reservation.getRef_no());
        holder.tvState.setText(getStateString(reservation.getStatus()));
        holder.rlStateColor.setBackgroundColor(getStateColor(reservation.getStatus()));

        // The listener goes on the service section rather than the whole row, and it captures this
        // reservation's id.
        if (serviceClickListener != null)
            holder.llService.setOnClickListener(v -> serviceClickListener.serviceClick("" + reservation.getId()));
    }

    /**
     * Maps an exact, case-sensitive status to a localized label, and any unmatched status yields
     * an empty label. Reserved shows the borrowed string. A switch on a null String throws
     * NullPointerException.
     */
    private String getStateString(String status) {

        switch (status) {
            case "Requested":
                return getContext().getResources().getString(R.string.requested);
            case "Cancelled":
                return getContext().getResources().getString(R.string.cancelled);
            case "Reserved":
                return getContext().getResources().getString(R.string.borrowed);
            case "Expired":
                return getContext().getResources().getString(R.string.expired);
            case "Returned":
                return getContext().getResources().getString(R.string.returned);
            case "Rejected":
                return getContext().getResources().getString(R.string.rejected);
            case "Processing":
                return getContext().getResources().getString(R.string.processing);
            case "Finished":
                return getContext().getResources().getString(R.string.finished);
        }

        return "";

    }

    /**
     * Statuses fall into three colors: Requested, Reserved and Processing are yellow; Cancelled,
     * Expired and Rejected are red; Returned and Finished are green. Any other status falls back
     * to yellow.
     */
    private int getStateColor(String status) {

        switch (status) {
            case "Requested":
                return getContext().getResources().getColor(R.color.service_state_yellow);
            case "Cancelled":
                return getContext().getResources().getColor(R.color.service_state_red);
            case "Reserved":
                return getContext().getResources().getColor(R.color.service_state_yellow);
            case "Expired":
                return getContext().getResources().getColor(R.color.service_state_red);
            case "Returned":
                return getContext().getResources().getColor(R.color.service_state_green);
            case "Rejected":
                return getContext().getResources().getColor(R.color.service_state_red);
            case "Processing":
                return getContext().getResources().getColor(R.color.service_state_yellow);
            case "Finished":
                return getContext().getResources().getColor(R.color.service_state_green);
        }

        return getContext().getResources().getColor(R.color.service_state_yellow);

    }

    /**
     * Gives one row per list element, whether it is a heading, a service or a message.
     */
    @Override
    public int getCount() {
        if (serviceList == null) return 0;
        return serviceList.size();
    }


}
