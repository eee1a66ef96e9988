/*
 * Declares the view and presenter contracts for the building page. BuildFragment implements View,
 * constructs a BuildingPresenter and calls setView before sending any request; results reach it
 * through the View methods. Both interfaces are package-private, so only types in this package can
 * implement them.
 */
package com.dradavex.hcommerce.Fragment.BuildPage;

import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.API.GsonObject.NearByAttractionReturnObject;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

import java.util.List;

public class BuildingCrontact {
    interface View extends BaseView {

        void displayTheBigListView(List list);

        void displayTheBuildingPinAndAttractionPin(String title, String logoLink, List<BuildingInfo.NearbyCarparkPinsBean> pins, NearByAttractionReturnObject.BuildingBean
                building);

    }

    interface Presenter extends BasePresenter {
        void requestBuildingPageInf(String buildingID);

        void setView(View view);

        void requestBuildingPinsAndCarParkPin(String title, String buildingID, String logoLink);

    }
}
