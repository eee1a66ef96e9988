/*
 * Supplies building banner pages to a looping view pager from the asksira library. The superclass
 * holds the context and itemList, asks inflateView for a page view, and then calls bindView to
 * fill it for an index into the list. Each page loads the building's banner image through the
 * app's Glide helper and reports taps through an optional BuildingClickListener.
 */
package com.dradavex.hcommerce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.ArrayList;
import java.util.List;

public class BuildingViewPageAdapter extends LoopingPagerAdapter<LandingPageInformationv2.BuildingsBean> {
    private BuildingClickListener buildingClickListener;

    public void setBuildingClickListener(BuildingClickListener buildingClickListener) {
        this.buildingClickListener = buildingClickListener;
    }

    private List<LandingPageInformationv2.BuildingsBean> buildings;
    public BuildingViewPageAdapter(Context context, ArrayList<LandingPageInformationv2.BuildingsBean> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
    }

    @Override
    protected View inflateView(int viewType, int position) {
        return LayoutInflater.from(context).inflate(R.layout.vp_building_layout, null, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        LandingPageInformationv2.BuildingsBean buildingsBean = itemList.get(listPosition);
        ImageView ivBanner = convertView.findViewById(R.id.iv_banner);
        StaticMathod.getGlide(context).load(buildingsBean.getCompany_banner()).into(ivBanner);

        ivBanner.setOnClickListener(v ->{
             // The listener is checked when the banner is tapped, not when it is bound, so a
             // listener set after pages exist still takes effect.
             if(buildingClickListener!=null){
                 buildingClickListener.buildingClick(buildingsBean);
             }

        } );
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are matched by the identity of their view object.
        return view == o;
    }


    public interface BuildingClickListener{
        void buildingClick(LandingPageInformationv2.BuildingsBean building);
    }

}
