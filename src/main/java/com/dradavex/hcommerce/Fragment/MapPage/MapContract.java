/*
 * Defines the presenter–view pair for the single-building map page. The view passes coordinates
 * and a logo link to the presenter, which answers later through displayTheBuildingMarker with
 * finished marker options.
 */
package com.dradavex.hcommerce.Fragment.MapPage;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class MapContract {
    public interface Presenter extends BasePresenter {
        /**
         * Must be called before requestBuildingMarker, because the presenter delivers its result
         * through this view.
         */
        void setView(MapContract.View view);
        void requestBuildingMarker(LatLng lnglat, String buildingLogoLink);
        void requestLoginAndSaveTheAccessToken(String spakId,String spakPassword,boolean mIsCheckBoxChecked);
    }

    public interface View extends BaseView {
        void displayTheBuildingMarker(MarkerOptions markerOptions);
        void setPresenter(MapContract.Presenter presenter);
    }
}
