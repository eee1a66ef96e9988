/*
 * Shows one building on a map. onCreateView starts the MapView, which loads the map
 * asynchronously; onMapReady then asks the presenter for a logo marker, and
 * displayTheBuildingMarker adds that marker and centres the camera. The title, coordinates, logo
 * link and building info are held in fields filled by newInstance, and they survive recreation
 * only through the saved-state bundle. Each lifecycle callback is forwarded to the MapView. The
 * transport icon hands off to MainActivity, and the directions icon hands off to Util.
 */
package com.dradavex.hcommerce.Fragment.MapPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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
import com.google.gson.Gson;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;
import com.dradavex.hcommerce.Utility.Util;

/**
 * Shows one building on a Google map with its logo marker. setPresenter must be called before the
 * view is created, because onMapReady and both teardown callbacks use mPresenter directly. Recreated
 * by the system, the page takes its values from the saved state and makes its own presenter.
 */
public class MapFragment extends MainContainerFragment implements OnMapReadyCallback,MapContract.View{
    /*
    *  init
    */

    private String title;
    private String buildingLogoLink;
    private LatLng latLng;
    private GoogleMap map;
    private MapView mapView;
    private BuildingInfo buildingInfo;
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
    @BindView(R.id.iv_transport)
    ImageView ivTransport;

    /*
    *  Presenter
    */
    private MapContract.Presenter mPresenter;

    /*
    *   Constructor
    */
    public MapFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, and the caller supplies both the fields and the
        // presenter. Otherwise every field is read back under the same keys that
        // onSaveInstanceState writes; a key that differs would restore null.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            latLng = savedInstanceState.getParcelable("latLng");
            buildingLogoLink = savedInstanceState.getString("biildingLogoLink");
            // BuildingInfo is carried as a Gson JSON string rather than as a Parcelable, so it
            // round-trips through toJson below and fromJson here.
            buildingInfo = new Gson().fromJson(savedInstanceState.getString("buildingInfo"), BuildingInfo.class);
            // The presenter is given the activity, because drawing the marker bitmap casts its
            // context to Activity.
            MapPresenter presenter = new MapPresenter(getActivity());
            presenter.setView(this);
            setPresenter(presenter);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putParcelable("latLng", latLng);
        outState.putString("biildingLogoLink", buildingLogoLink);
        outState.putString("buildingInfo", new Gson().toJson(buildingInfo));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        // All the @BindView fields are null until this bind call, so they must not be used before
        // it.
        unbinder = ButterKnife.bind(this,view);
        tvTitle.setText(title);
        mapView = view.findViewById(R.id.mapView);
        // MapView requires its own onCreate before getMapAsync; onMapReady then fires later, once
        // the map is ready.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        ivGo.setVisibility(View.VISIBLE);
        ivTransport.setVisibility(View.VISIBLE);
        // Reads buildingInfo at click time, so the field must be non-null by then. The building id
        // is turned into a string by concatenating it with "".
        ivTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)(getActivity())).startTransportPage(title,buildingInfo.getId()+"",buildingInfo.getBackground_pic());
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // The MapView is resumed before the fragment and paused after it, so the map runs only
        // while the page is in the foreground.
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
        // unBind is called both here and in onDestroy. After unbinder.unbind() the bound views are
        // null, so a marker delivered later would fail in displayTheBuildingMarker. MapPresenter's
        // load callbacks catch and print such exceptions.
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

    /**
     * Values are set through setters rather than an arguments bundle, so they exist only in fields
     * until onSaveInstanceState copies them.
     */
    public static MapFragment newInstance(String title, LatLng latLng, String logoLink, BuildingInfo building) {
        MapFragment mapFragment = new MapFragment();
        mapFragment.setTitle(title);
        mapFragment.setLatLng(latLng);
        mapFragment.setBuildingLogoLink(logoLink);
        mapFragment.setBuildingInfo(building);
        return mapFragment;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBuildingInfo(BuildingInfo buildingInfo) {
        this.buildingInfo = buildingInfo;
    }

    /**
     * The coordinates are narrowed to float for Util, and transit directions are requested from
     * the current location.
     */
    private void showGoogleMapToBuilding(LatLng lnglat) {
        //Create A google map URL
        Util.showGoogleMapWebFromCurrentLocationTo((float) lnglat.latitude,(float) lnglat.longitude,this.getContext(),StaticStringnadInt.GOOGLE_TRAVEL_MODE_TRANSIT);
    }

    @Override
    public void setPresenter(MapContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The shared title bar is hidden, and tvTitle in this page's own layout shows the title
     * instead. The back, login and menu buttons stay visible, in their non-brown style.
     */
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
            // The map is stored before the marker request is made, because
            // displayTheBuildingMarker uses it. The progress bar stays visible until that callback
            // hides it.
            map = googleMap;
            map.getUiSettings().setMyLocationButtonEnabled(false);
            pb.setVisibility(View.VISIBLE);
            mPresenter.requestBuildingMarker(latLng,buildingLogoLink);
        }
    }


    @Override
    public void onError(String msg) {
        Log.d("","");
    }

    @Override
    public void displayTheBuildingMarker(MarkerOptions marker) {
        pb.setVisibility(View.GONE);
        // The camera is centred on the fragment's latLng at zoom 16. This is the same point that
        // was passed to requestBuildingMarker and placed on the marker.
        map.addMarker(marker);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,16));
    }

    /**
     * Bound through ButterKnife; the generated binding wraps it in a debouncing listener, so quick
     * repeated taps fire it once.
     */
    @OnClick(R.id.iv_go)
    public void onClick() {
        showGoogleMapToBuilding(latLng);
    }
}
