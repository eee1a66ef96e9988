/*
 * Builds the landing page list from a LandingPageInformationv2 and a separately supplied what's-on
 * list. The order is header text, weather, the property block, a what's-on title when the list has
 * items, one row per item, then bottom spacing. Each data setter stores its value and requests a
 * rebuild, so the two parts can arrive in either order. Until the page information is set, only
 * the what's-on rows and the spacing are shown. The listener setters do not rebuild: the change
 * listener is read when an event fires, and the click listener is given to the property model at
 * the next build.
 */
package com.dradavex.hcommerce.Epoxy.Controler;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.Adapter.BuildingViewPageAdapter;
import com.dradavex.hcommerce.Epoxy.Model.BottomSpaceModel;
import com.dradavex.hcommerce.Epoxy.Model.HCommerceHeaderModel;
import com.dradavex.hcommerce.Epoxy.Model.OurPropertyModel;
import com.dradavex.hcommerce.Epoxy.Model.WeatherModel;
import com.dradavex.hcommerce.Epoxy.Model.WhatOnItemModel;
import com.dradavex.hcommerce.Epoxy.Model.WhatOnTitleModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class LandingPageControler extends EpoxyController {


    /**
     * Weak so the controller does not keep the context alive; rows built in buildModels get
     * mContext.get().
     */
    private final WeakReference<Context> mContext;
    private final HCommerceHeaderModel hcommerceHeaderModel;
    private final WeatherModel weatherModel;
    private final OurPropertyModel ourPropertyModel;
    private final WhatOnTitleModel whatOnTitleModel;
    private final BottomSpaceModel bottomSpaceModel;

    /**
     * May stay null; the forwarding lambda checks it before each call.
     */
    private OurPropertyModel.BuildingChangeListener buildingChangeListener;
    private BuildingViewPageAdapter.BuildingClickListener buildingClickListener;


    public void setBuildingChangeListener(OurPropertyModel.BuildingChangeListener buildingChangeListener) {
        this.buildingChangeListener = buildingChangeListener;
    }

    public void setBuildingClickListener(BuildingViewPageAdapter.BuildingClickListener buildingClickListener) {
        this.buildingClickListener = buildingClickListener;
    }

    /**
     * Filled only through setCurrentWhatOnList, separately from landingPageInformationv2.
     */
    List<LandingPageInformationv2.BuildingsBean.WhatshotBean> currentWhatOnList;

    public LandingPageControler(Context context){
        mContext = new WeakReference<>(context);

        hcommerceHeaderModel = new HCommerceHeaderModel();
        hcommerceHeaderModel.id("hcommerceHeaderModel");

        weatherModel = new WeatherModel(context);
        weatherModel.id("weatherModel");

        ourPropertyModel = new OurPropertyModel(context);
        ourPropertyModel.id("ourPropertyModel");
        // forwards building changes to whichever listener is currently set
        ourPropertyModel.setBuildingChangeListener(list -> {
            if (buildingChangeListener != null)
                buildingChangeListener.listenToBuildingChange(list);
        });

        whatOnTitleModel = new WhatOnTitleModel(mContext.get());
        whatOnTitleModel.id("whatOntitleModel");

        bottomSpaceModel = new BottomSpaceModel();
        bottomSpaceModel.id("bottomSpaceModel");
    }

    private LandingPageInformationv2 landingPageInformationv2;

    @Override
    protected void buildModels() {
        if (landingPageInformationv2!= null) {
            hcommerceHeaderModel.setLandingText(landingPageInformationv2.getLanding().getText());
            hcommerceHeaderModel.addTo(this);

            weatherModel.setWeatherBean(landingPageInformationv2.getWeather());
            weatherModel.addTo(this);

            // The same property model is kept across builds; clearBuilding runs before it is
            // refilled with the current listener, buildings and coming-soon data.
            ourPropertyModel.clearBuilding();
            ourPropertyModel.setBuildingClickListener(buildingClickListener);
            ourPropertyModel.setBuildings(landingPageInformationv2.getBuildings());
            ourPropertyModel.setComingSoon(landingPageInformationv2.getComing_soon());
            ourPropertyModel.addTo(this);

            // addIf adds the title only when the what's-on list is non-null and non-empty, and
            // only inside this branch, so it also needs the page information.
            whatOnTitleModel.addIf(showTheWhatOnTitle(), this);

        }

        // Rows are added even when no page information has arrived yet.
        if (currentWhatOnList != null) {
            for (int i = 0 ; i < currentWhatOnList.size() ; i++){
                LandingPageInformationv2.BuildingsBean.WhatshotBean whatshotBean = currentWhatOnList.get(i);
                WhatOnItemModel whatOnItemModel = new WhatOnItemModel(mContext.get());
                // The id joins position, English title and cover picture, e.g. WhatOnItemModel0
                // followed by both strings; a different item at the same position gets a new id,
                // so Epoxy treats it as a new row.
                whatOnItemModel.id("WhatOnItemModel" + i + whatshotBean.getTitle_en() + whatshotBean.getCover_pic());
                whatOnItemModel.setWhatshotBean(whatshotBean);
                whatOnItemModel.addTo(this);
            }
        }

        bottomSpaceModel.addTo(this);
    }

    private boolean showTheWhatOnTitle() {

        return currentWhatOnList != null && currentWhatOnList.size() > 0;
    }

    public void setCurrentWhatOnList(List<LandingPageInformationv2.BuildingsBean.WhatshotBean> currentWhatOnList) {
        this.currentWhatOnList = currentWhatOnList;
        requestModelBuild();
    }

    public void setLandingPageInformationv2(LandingPageInformationv2 landingPageInformationv2) {
        this.landingPageInformationv2 = landingPageInformationv2;
        requestModelBuild();
    }

    /**
     * Callback type that takes a list of what's-on items for a building.
     */
    public interface BuildinbgChangeListener{
        void buildingChanged(List<LandingPageInformationv2.BuildingsBean.WhatshotBean> whatOnList);
    }
}
