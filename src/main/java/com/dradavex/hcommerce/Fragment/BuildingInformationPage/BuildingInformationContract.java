/*
 * Pairs the presenter and view interfaces for the building information screen: the presenter
 * fetches by building ID, and the view receives the resulting BuildingInfo.
 */
package com.dradavex.hcommerce.Fragment.BuildingInformationPage;

import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class BuildingInformationContract {
    //common View And Presenter
    interface Presenter extends BasePresenter {
        void setView(View view);

        /**
         * The result arrives through View.displayBuildingInf or BaseView's error callback.
         */
        void requestBuildingInf(String buildingID);
    }

    interface View extends BaseView {
        void displayBuildingInf(BuildingInfo symbol);
    }
}
