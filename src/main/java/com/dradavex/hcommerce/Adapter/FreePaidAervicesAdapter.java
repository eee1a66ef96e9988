/*
 * Feeds building services into a RecyclerView, with each item showing a name and a Glide-loaded
 * icon, and reports the tapped service's whole DataBean to a ServiceClickListener. setServices
 * replaces the list and refreshes every item; getItemCount and onBindViewHolder read the same
 * list. The RecyclerView creates holders through onCreateViewHolder and rebinds them by position,
 * so click handlers are attached at bind time.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradavex.hcommerce.API.GsonObject.BuildingServicesReturn;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.lang.ref.WeakReference;
import java.util.List;

public class FreePaidAervicesAdapter extends RecyclerView.Adapter<FreePaidAervicesAdapter.ViewHolder> {
    private List<BuildingServicesReturn.DataBean> services;
    /**
     * Weakly held context used only for Glide loads; item inflation takes its context from the
     * parent instead.
     */
    private WeakReference<Context> mContext;
    private ServiceClickListener clickListener;
    public void setClickListener(ServiceClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public FreePaidAervicesAdapter(Context context){
        mContext=new WeakReference<>(context);
    }
    public void setServices(List<BuildingServicesReturn.DataBean> services) {
        this.services = services;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item layout's root element are not
        // turned into layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildingServicesReturn.DataBean bean = services.get(position);
        holder.tvServiceName.setText(bean.getName());
        StaticMathod.getGlide(mContext.get()).load(bean.getIcon()).into(holder.ivService);
        // The handler passes the bound bean itself, so the listener receives the full service
        // record rather than a position.
        if(clickListener!=null){
            holder.rlService.setOnClickListener(v->clickListener.serviceClick(bean));
        }
    }



    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is not called before setServices.
        if(services==null)
            return 0;
        return services.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_service)
        ImageView ivService;
        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.rl_service)
        RelativeLayout rlService;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface ServiceClickListener {
        void serviceClick(BuildingServicesReturn.DataBean bean);
    }
}
