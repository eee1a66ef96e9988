/*
 * Epoxy list item that shows one trending entry from the landing-page data: a cover image drawn
 * under a mask, plus its title. A tap on the row posts that same entry object on the default
 * EventBus, for a subscriber elsewhere to open. setWhatshotBean must be called before the model is
 * bound, because bind reads the entry without a null check.
 */
package com.dradavex.hcommerce.Epoxy.Model;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import org.greenrobot.eventbus.EventBus;

public class WhatOnItemModel extends EpoxyModelWithHolder<WhatOnItemModel.WhatOnItemModelHolder> {

    private Context mContext;
    private LandingPageInformationv2.BuildingsBean.WhatshotBean whatshotBean;

    public void setWhatshotBean(LandingPageInformationv2.BuildingsBean.WhatshotBean whatshotBean) {
        this.whatshotBean = whatshotBean;
    }

    public WhatOnItemModel(Context context) {
        this.mContext = context;
    }

    @Override
    protected WhatOnItemModelHolder createNewHolder() {
        return new WhatOnItemModelHolder();
    }

    @Override
    public void bind(WhatOnItemModelHolder holder) {
        super.bind(holder);
        // Loads the cover with the hot_mask drawable overlaid and center-inside scaling. It relies
        // on the holder's views having already been looked up by bindView, which Epoxy runs when
        // it creates the holder.
        StaticMathod.loadImageToViewWithMaskWithCenterInside(mContext, whatshotBean.getCover_pic(),R.drawable.hot_mask, holder.ivWhatshot);
        holder.tvWhatshotDesc.setText(whatshotBean.getTitle());

        holder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the raw data object itself rather than a wrapper event, so subscribers
                // must listen for this bean type.
                EventBus.getDefault().post(whatshotBean);
            }
        });
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.what_on_item_model_layout;
    }

    static class WhatOnItemModelHolder extends EpoxyHolder {

        private ImageView ivWhatshot;
        private TextView tvWhatshotDesc;
        private RelativeLayout rlContainer;

        @Override
        protected void bindView(View itemView) {
            ivWhatshot = itemView.findViewById(R.id.iv_whatshot);
            tvWhatshotDesc = itemView.findViewById(R.id.tv_whatshot_desc);
            rlContainer = itemView.findViewById(R.id.rl_container);
        }
    }
}
