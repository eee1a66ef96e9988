/*
 * Wires LandingPageFragment's annotated fields to views in the inflated layout and routes taps on
 * the title container to the fragment's onClick. The constructor looks up each view by id and
 * assigns it to the matching fragment field. unbind, called once from onDestroyView, sets those
 * fields to null and detaches the click listener.
 */
package com.dradavex.hcommerce.Fragment.LandingPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class LandingPageFragment_ViewBinding implements Unbinder {
    private LandingPageFragment target;

    /**
     * Kept only so that unbind can remove the click listener attached to it.
     */
    private View rlTitleContainerView;

    @UiThread
    public LandingPageFragment_ViewBinding(final LandingPageFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of the wrong type fails here, with the
        // quoted field name in the error message.
        target.rvLandingList = Utils.findRequiredViewAsType(source, R.id.rv_landingList, "field 'rvLandingList'", RecyclerView.class);
        target.pg = Utils.findRequiredViewAsType(source, R.id.pg, "field 'pg'", ProgressBar.class);
        target.ivWhatshot = Utils.findRequiredViewAsType(source, R.id.iv_whatshot, "field 'ivWhatshot'", ImageView.class);
        target.tvWhatshotDesc = Utils.findRequiredViewAsType(source, R.id.tv_whatshot_desc, "field 'tvWhatshotDesc'", TextView.class);
        target.tvLanding = Utils.findRequiredViewAsType(source, R.id.tv_landing, "field 'tvLanding'", TextView.class);
        target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_title_container, "field 'rlTitleContainer' and method 'onClick'");
        target.rlTitleContainer = Utils.castView(view, R.id.rl_title_container, "field 'rlTitleContainer'", RelativeLayout.class);
        rlTitleContainerView = view;
        // The debouncing listener swallows a tap that comes too soon after an earlier one, then
        // forwards to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.rlWhatHotItem = Utils.findRequiredViewAsType(source, R.id.rl_what_hot_item, "field 'rlWhatHotItem'", RelativeLayout.class);
        target.rlBuildingContainer = Utils.findRequiredViewAsType(source, R.id.rl_building_container, "field 'rlBuildingContainer'", RelativeLayout.class);
        target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
        target.ivBuildingPhoto = Utils.findRequiredViewAsType(source, R.id.iv_building_photo, "field 'ivBuildingPhoto'", ImageView.class);
        target.onlyOneBuildingContainer = Utils.findRequiredViewAsType(source, R.id.only_one_building_container, "field 'onlyOneBuildingContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LandingPageFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLandingList = null;
        target.pg = null;
        target.ivWhatshot = null;
        target.tvWhatshotDesc = null;
        target.tvLanding = null;
        target.tvBuildingName = null;
        target.rlTitleContainer = null;
        target.rlWhatHotItem = null;
        target.rlBuildingContainer = null;
        target.ivShadow = null;
        target.ivBuildingPhoto = null;
        target.onlyOneBuildingContainer = null;

        // Removing the listener drops the reference to the fragment that the anonymous listener
        // holds through its captured target.
        rlTitleContainerView.setOnClickListener(null);
        rlTitleContainerView = null;
    }
}
