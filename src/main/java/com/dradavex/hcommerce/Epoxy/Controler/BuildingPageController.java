/*
 * Builds the building page list for an Epoxy RecyclerView from one BuildingPageInformationv2. The
 * list is the logo and services block, then a title and one row per item when there are what's-on
 * items, then bottom spacing. setBuildingInformation stores the data and requests a rebuild.
 * buildModels reads buildingInformation with no null check, so a build needs it set.
 */
package com.dradavex.hcommerce.Epoxy.Controler;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformationv2;
import com.dradavex.hcommerce.Epoxy.Model.BottomSpaceModel;
import com.dradavex.hcommerce.Epoxy.Model.BuildinbgWhatOnItemModel;
import com.dradavex.hcommerce.Epoxy.Model.BuildingLogoAndServicesModel;
import com.dradavex.hcommerce.Epoxy.Model.BuildingWhatOnTitleModle;

import java.lang.ref.WeakReference;
import java.util.List;

public class BuildingPageController extends EpoxyController {

    /**
     * Weak so the controller does not keep the context alive; rows built later get mContext.get(),
     * which is null once the context is collected.
     */
    private WeakReference<Context> mContext;
    private final BuildingLogoAndServicesModel buildingLogoServiceModel;
    private final BuildingWhatOnTitleModle buildingWhatOnTitleModel;
    private final BottomSpaceModel bottomSpaceModel;

    private BuildingPageInformationv2 buildingInformation;

    public void setBuildingInformation(BuildingPageInformationv2 buildingInformation) {
        this.buildingInformation = buildingInformation;
        requestModelBuild();
    }

    /**
     * The three fixed models are made once with stable ids and reused in every build; only the
     * what's-on rows are new each time.
     */
    public BuildingPageController(Context context){
        mContext = new WeakReference<>(context);
        buildingLogoServiceModel = new BuildingLogoAndServicesModel(context);
        buildingLogoServiceModel.id("buildingLogoServiceModel");
        buildingWhatOnTitleModel = new BuildingWhatOnTitleModle(context);
        buildingWhatOnTitleModel.id("buildingWhatOnTitleModel");
        bottomSpaceModel = new BottomSpaceModel();
        bottomSpaceModel.id("bottomSpaceModel");
    }


    @Override
    protected void buildModels() {
        buildingLogoServiceModel.setBuildingInf(buildingInformation.getBuilding());
        buildingLogoServiceModel.addTo(this);

        List<BuildingPageInformationv2.WhatshotBean> whatshot =
                buildingInformation.getWhatshot();

        // A null or empty list adds neither the title nor any rows.
        if (whatshot != null && whatshot.size() > 0){
            buildingWhatOnTitleModel.addTo(this);
            for (int i = 0 ;  i < whatshot.size() ; i++) {
                BuildinbgWhatOnItemModel whatOnItemModel = new BuildinbgWhatOnItemModel(mContext.get());
                // Ids go by position, e.g. BuildinbgWhatOnItemModel0, BuildinbgWhatOnItemModel1,
                // so Epoxy pairs rows by index across rebuilds.
                whatOnItemModel.id("BuildinbgWhatOnItemModel"  + i);
                whatOnItemModel.setWhatOnItem(whatshot.get(i));
                whatOnItemModel.addTo(this);
            }
        }

        bottomSpaceModel.addTo(this);
    }
}
