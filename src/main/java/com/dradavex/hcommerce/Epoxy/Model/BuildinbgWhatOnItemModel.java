/*
 * Shows one what's-hot entry of a building page as an Epoxy row. The caller sets a WhatshotBean,
 * and bind loads its cover picture into the image view through the shared fit-center Glide helper
 * and shows its title. A tap on the row posts that same bean on the default EventBus, so
 * subscribers decide what to open.
 */
package com.dradavex.hcommerce.Epoxy.Model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformationv2;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import org.greenrobot.eventbus.EventBus;

public class BuildinbgWhatOnItemModel extends EpoxyModelWithHolder<BuildinbgWhatOnItemModel.Holder> {
    private Context mContext;
    private BuildingPageInformationv2.WhatshotBean whatOnItem;

    public BuildinbgWhatOnItemModel(Context context) {
        // Only the application context is kept, so a model that outlives its screen does not hold
        // the activity; it is used solely for image loading.
        this.mContext = context.getApplicationContext();
    }

    public void setWhatOnItem(BuildingPageInformationv2.WhatshotBean whatOnItem) {
        this.whatOnItem = whatOnItem;
    }

    @Override
    protected Holder createNewHolder() {
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.building_whaton_item_model_layout;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // With no item set, the holder's views keep whatever an earlier bind put in them.
        if (whatOnItem != null) {
            StaticMathod.getGlideWithFitCenter(mContext).load(whatOnItem.getCover_pic()).into(holder.ivWhatHot01);
            holder.tvWhatHot01.setText(whatOnItem.getTitle());
            holder.rl.setOnClickListener(v -> EventBus.getDefault().post(whatOnItem));
        }
    }

    /**
     * 保存热门活动模块
     */
    class Holder extends EpoxyHolder {

        private ImageView ivWhatHot01;
        private TextView tvWhatHot01;
        private TextView tvDateHapping;
        private RelativeLayout rl;

        @Override
        protected void bindView(View itemView) {
            rl = itemView.findViewById(R.id.rl);
            ivWhatHot01 = itemView.findViewById(R.id.iv_what_hot_01);
            tvWhatHot01 = itemView.findViewById(R.id.tv_what_hot_01);
            tvDateHapping = itemView.findViewById(R.id.tv_date_happing);
        }


    }


}
