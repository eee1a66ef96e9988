/*
 * Shows the landing page header text as an Epoxy row: the caller stores a string with
 * setLandingText, and each bind copies it into the holder's single text view.
 */
package com.dradavex.hcommerce.Epoxy.Model;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dradavex.hcommerce.R;

public class HCommerceHeaderModel extends EpoxyModelWithHolder<HCommerceHeaderModel.HCommerceHeaderModelHolder> {
    private String landingText;

    public void setLandingText(String landingText) {
        this.landingText = landingText;
    }

    @Override
    protected HCommerceHeaderModelHolder createNewHolder() {
        return new HCommerceHeaderModelHolder();
    }

    @Override
    public void bind(HCommerceHeaderModelHolder holder) {
        super.bind(holder);
        // A null landingText, as when the setter was never called, makes the TextView show empty
        // text.
        holder.tvLandingText.setText(landingText);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.hcommerce_header_model_layout;
    }

    /**
     * Static, so the holder keeps no reference to a model; it only caches the text view.
     */
    static class HCommerceHeaderModelHolder extends EpoxyHolder {

        private TextView tvLandingText;

        @Override
        protected void bindView(View view) {
            initView(view);
        }

        private void initView(View view) {
            tvLandingText = view.findViewById(R.id.tv_landing_text);


        }
    }
}
