/*
 * Shows a building and the car parks around it on one map. onCreate creates the presenter.
 * onCreateView starts the MapView, and onMapReady requests the building marker and then one marker
 * for each car park pin. The two display callbacks add the markers as their images arrive; only
 * the building marker moves the camera and raises its own z-index. Lifecycle callbacks are
 * forwarded to the MapView, and the directions icon hands off to Util.
 */
package com.dradavex.hcommerce.Fragment.NearbyCarParkMapPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;
import com.dradavex.hcommerce.Utility.Util;

import java.util.ArrayList;
import java.util.List;

public class NearCarParkFragment extends MainContainerFragment implements OnMapReadyCallback,NearByCarParkContract.View {
    /*
    *  init
    */

    private String title;
    private String buildingLogoLink;
    private LatLng latLng;
    private GoogleMap map;
    private MapView mapView;

    ArrayList<BuildingInfo.NearbyCarparkPinsBean> nearCarParkPinList;
    /*
    *  View
    */
    @BindView(R.id.pb)
    ProgressBar pb;
    Unbinder unbinder;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.fl_title_dark_layer)
    FrameLayout flTitleDarkLayer;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /*
    *  Presenter
    */
    private NearByCarParkContract.Presenter mPresenter;

    /*
    *   Constructor
    */
    public NearCarParkFragment(){

    }

    public static NearCarParkFragment newInstance(String title, LatLng latLng, String logoLink, List<BuildingInfo.NearbyCarparkPinsBean> nearCarParkPin) {
        // The pin list is copied into a new ArrayList, so later changes to the caller's list are
        // not seen; a null list throws here. The fields are then filled by the generated builder.
        return new NearCarParkFragmentBuilder(logoLink, latLng, new ArrayList<BuildingInfo.NearbyCarparkPinsBean>(nearCarParkPin), title).build();
    }

    public void setNearCarParkPinList(ArrayList<BuildingInfo.NearbyCarparkPinsBean> nearCarParkPinList) {
        this.nearCarParkPinList = nearCarParkPinList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter is created on every onCreate, including after recreation. The fragment's
        // context is cast to Activity when the presenter draws marker bitmaps.
        mPresenter = new NearByCarParkPresenter(this.getContext());
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        unbinder = ButterKnife.bind(this,view);
        tvTitle.setText(title);
        mapView = view.findViewById(R.id.mapView);
        // MapView needs its own onCreate before getMapAsync, which calls onMapReady later.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        return view;
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // After unbinder.unbind() the bound fields such as pb are null. The presenter's callbacks
        // catch NullPointerException around the view call.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        mPresenter.unBind();
        super.onDestroy();
        mapView.onDestroy();
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setBuildingLogoLink(String buildingLogoLink) {
        this.buildingLogoLink = buildingLogoLink;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private void showGoogleMapToBuilding(LatLng lnglat) {
        //Create A google map URL
        if(lnglat != null){
            Util.showGoogleMapWebFromCurrentLocationTo((float) lnglat.latitude,(float) lnglat.longitude,this.getContext(),StaticStringnadInt.GOOGLE_TRAVEL_MODE_TRANSIT);
        }
    }

    @Override
    protected String getTitleString() {
        return null;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return null;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if(googleMap != null){
            // The map is assigned before any request is made, because both display callbacks use
            // it. Every pin is requested independently, so one bad pin does not stop the others.
            // An empty or null list leaves only the building marker.
            map = googleMap;
            map.getUiSettings().setMyLocationButtonEnabled(false);
            pb.setVisibility(View.VISIBLE);
            mPresenter.requestBuildingMarker(latLng,buildingLogoLink);
            if(nearCarParkPinList != null && nearCarParkPinList.size() > 0) {
                for(BuildingInfo.NearbyCarparkPinsBean carPark : nearCarParkPinList) {
                    mPresenter.requestCarParkMarker(carPark);
                }
            }
        }
    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void displayTheBuildingMarker(MarkerOptions marker) {
        pb.setVisibility(View.GONE);
        // The building marker is given z-index 1, which is above the default 0 of the car park
        // markers, so it stays visible where markers overlap. The camera is centred at zoom 18,
        // which is closer than the single-building page's zoom 16.
        map.addMarker(marker).setZIndex(1.0f);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,18));
    }

    @Override
    public void displayCarParkMarkers(MarkerOptions marker) {
        // Whichever marker arrives first hides the progress bar, so the bar can disappear before
        // the building marker is shown.
        pb.setVisibility(View.GONE);
        map.addMarker(marker);
    }

    @OnClick(R.id.iv_go)
    public void onClick() {
        showGoogleMapToBuilding(latLng);
    }
}
