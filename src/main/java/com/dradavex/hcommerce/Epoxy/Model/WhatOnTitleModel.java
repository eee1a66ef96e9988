/*
 * Epoxy header row for the trending section: it fills a title and a "more" label from string
 * resources. When "more" is tapped, it posts an empty WhatOnMoreEvent on the default EventBus so
 * whichever screen subscribes can show the full list.
 */
package com.dradavex.hcommerce.Epoxy.Model;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dradavex.hcommerce.EventBus.WhatOnMoreEvent;
import com.dradavex.hcommerce.R;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class WhatOnTitleModel extends EpoxyModelWithHolder<WhatOnTitleModel.WhatOnTitleModelHolder> {

    /**
     * Held weakly so the model does not keep the Context alive; bind assumes it is still
     * reachable, since get() returns null once it has been collected.
     */
    private WeakReference<Context> mContext;

    public WhatOnTitleModel(Context context) {
        this.mContext = new WeakReference<>(context);
    }

    @Override
    protected WhatOnTitleModelHolder createNewHolder() {
        return new WhatOnTitleModelHolder();
    }

    @Override
    public void bind(WhatOnTitleModelHolder holder) {
        super.bind(holder);

        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new empty event is created on each tap; it carries no data, so only its type
                // matters to subscribers.
                EventBus.getDefault().post(new WhatOnMoreEvent());
            }
        });

        holder.tvMore.setText(mContext.get().getText(R.string.more));
        holder.tvHot.setText(mContext.get().getText(R.string.what_hot));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.what_on_title_layout;
    }

    static class WhatOnTitleModelHolder extends EpoxyHolder {
        private TextView tvMore;
        private FrameLayout flLine;
        private TextView tvHot;

        @Override
        protected void bindView(View itemView) {
            initView(itemView);
        }

        private void initView(View itemView) {
            tvMore = itemView.findViewById(R.id.tv_more);
            flLine = itemView.findViewById(R.id.fl_line);
            tvHot = itemView.findViewById(R.id.tv_hot);
        }
    }
}
