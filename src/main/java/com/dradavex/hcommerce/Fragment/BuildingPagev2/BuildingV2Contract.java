/*
 * Pairs the presenter and view interfaces of the building page. The fragment implements View and
 * calls the Presenter's request methods. The presenter answers each request through its matching
 * View method, or through onError inherited from BaseView. Both interfaces are package-private, so
 * only classes in this package can implement them.
 */
package com.dradavex.hcommerce.Fragment.BuildingPagev2;

import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformationv2;
import com.dradavex.hcommerce.API.GsonObject.NearByAttractionReturnObject;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

import java.util.List;

public class BuildingV2Contract {
    interface Presenter extends BasePresenter{
        void setView(View view);

        /**
         * The answer arrives through View.displayTheBuildingInfo.
         */
        void requestBuildingPageInf(String buildingId);

        /**
         * buildingName is not part of the request; the presenter returns it unchanged alongside
         * the pins.
         */
        void requestBuildingPinsAndCarParkPin(String buildingName, String buildingId);

    }

    interface View extends BaseView{
       void displayTheBuildingInfo(BuildingPageInformationv2 buildingInfo);

       void displayTheBuildingPinAndAttractionPin(String buildingName, List<BuildingInfo.NearbyCarparkPinsBean> pins, NearByAttractionReturnObject.BuildingBean buildingBean);

    }
}
