/*
 * Shows the fixed what's-hot heading as an Epoxy row, setting its text from string resources on
 * each bind through a weakly held context.
 */
package com.dradavex.hcommerce.Epoxy.Model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dradavex.hcommerce.R;

import java.lang.ref.WeakReference;

public class BuildingWhatOnTitleModle extends EpoxyModelWithHolder<BuildingWhatOnTitleModle.Holder> {

    /**
     * Weak so the model does not keep the screen alive; bind assumes the context is still there.
     */
    private final WeakReference<Context> mContext;

    @Override
    protected Holder createNewHolder() {
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.building_whaton_title_model_layout;
    }

    public BuildingWhatOnTitleModle(Context context) {
        mContext = new WeakReference<>(context);
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // getText returns the resource as a CharSequence, so any styling in the string resource is
        // kept.
        holder.tvWhatHot.setText(mContext.get().getText(R.string.what_hot));
    }

    /**
     * 保存热门活动模块
     */
    class Holder extends EpoxyHolder {

        private TextView tvWhatHot;

        @Override
        protected void bindView(View itemView) {

            tvWhatHot = itemView.findViewById(R.id.tv_what_hot);


        }


    }


}
