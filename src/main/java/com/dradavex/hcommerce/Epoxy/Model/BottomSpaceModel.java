/*
 * Supplies an Epoxy row that only inflates the bottom space layout; it carries no data and its
 * holder binds nothing, so the row's look comes entirely from that layout.
 */
package com.dradavex.hcommerce.Epoxy.Model;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dradavex.hcommerce.R;

public class BottomSpaceModel extends EpoxyModelWithHolder<BottomSpaceModel.BottomSpaceModelHolder> {
    @Override
    protected BottomSpaceModelHolder createNewHolder() {
        return new BottomSpaceModelHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.bottom_space_model_layout;
    }

    class BottomSpaceModelHolder extends EpoxyHolder{

        @Override
        protected void bindView(View itemView) {

        }
    }
}
