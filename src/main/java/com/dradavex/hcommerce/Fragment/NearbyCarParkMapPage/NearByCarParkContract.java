/*
 * Defines the presenter–view pair for the nearby car park map page. The view asks for one building
 * marker and one marker per car park pin, and each finished marker comes back through its own
 * display callback.
 */
package com.dradavex.hcommerce.Fragment.NearbyCarParkMapPage;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class NearByCarParkContract {
    public interface Presenter extends BasePresenter {
        void setView(View view);
        void requestBuildingMarker(LatLng lnglat, String buildingLogoLink);
        void requestCarParkMarker(BuildingInfo.NearbyCarparkPinsBean carParkPin);
    }

    public interface View extends BaseView {
        void displayTheBuildingMarker(MarkerOptions markerOptions);
        void displayCarParkMarkers(MarkerOptions markerOptions);
    }
}
