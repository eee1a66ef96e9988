/*
 * Shows one building's page. On view creation it shows a spinner, asks the presenter for the page
 * data and hands the result to an Epoxy controller. It also answers click events posted on the
 * default EventBus by opening other pages through MainActivity. Every screen reads the building
 * bean held in the fragment arguments. The presenter is created in onCreate, while the views, the
 * request and the EventBus registration start in onCreateView and are released in the matching
 * order in onDestroyView.
 */
package com.dradavex.hcommerce.Fragment.BuildingPagev2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.maps.model.LatLng;
import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformationv2;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.API.GsonObject.NearByAttractionReturnObject;
import com.dradavex.hcommerce.Epoxy.Controler.BuildingPageController;
import com.dradavex.hcommerce.EventBus.LinkClickevent;
import com.dradavex.hcommerce.EventBus.ServiceClickEvent;
import com.dradavex.hcommerce.EventBus.WhatOnMoreEvent;
import com.dradavex.hcommerce.Flurry.FlurryHelper;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the contract View, so the presenter can call back into this fragment with page data,
 * pin data or an error message.
 */
public class BuildingFragmentv2 extends MainContainerFragment implements BuildingV2Contract.View {
    @BindView(R.id.er_building)
    EpoxyRecyclerView erBuilding;
    @BindView(R.id.pb)
    ProgressBar pb;
    /**
     * Package-private so BuildingFragmentv2Builder.injectArguments can assign it from the
     * "buildinghBean" argument; onCreateView, onResume and every click handler read it, so it must
     * be set before the view is created.
     */
    LandingPageInformationv2.BuildingsBean buildingsBean;
    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }
    private BuildingPageController buildingController;
    /**
     * Returned by ButterKnife.bind; its unbind in onDestroyView sets erBuilding and pb back to
     * null.
     */
    Unbinder unbinder;

    private BuildingV2Contract.Presenter presenter;
    /**
     * Holds only the most recent getting-here request: a second tap overwrites the reference, so
     * onDestroyView can unsubscribe only that latest one.
     */
    private Subscription buildingInfoSubscription;

    public BuildingFragmentv2() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps the application context and a weak reference to this view, so it
        // does not hold the fragment or its activity strongly.
        presenter = new BuildingPresenterV2(getContext());
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_building_fragmentv2, container, false);
        unbinder = ButterKnife.bind(this,v);
        pb.setVisibility(View.VISIBLE);
        // The numeric id becomes a String by concatenation, e.g. 42 gives "42". The response is
        // delivered through the main-thread scheduler, so it arrives after this method returns and
        // the controller below already exists.
        presenter.requestBuildingPageInf(buildingsBean.getId() + "");


        buildingController = new BuildingPageController(getContext());
        erBuilding.setController(buildingController);
        // Registered once per view lifetime and paired with the unregister in onDestroyView, so a
        // recreated view does not register the same subscriber twice.
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the building's background into the activity's shared background view on each
        // resume; onDestroyView clears it again so the next page does not keep this image.
        StaticMathod.getGlide(getContext())
                .load(buildingsBean.getBackground_pic())
                .into(((MainActivity)getActivity()).getMainContainerBackgroundView());
    }

    @Override
    public void onDestroyView() {
        // Unregistering first means no click handler can run while the views and the presenter are
        // being released.
        EventBus.getDefault().unregister(this);
        ((MainActivity)getActivity()).getMainContainerBackgroundView().setImageDrawable(null);
        // Cancels the presenter's pending requests so their callbacks do not reach this view after
        // it is gone.
        presenter.unBind();
        if (buildingInfoSubscription != null) buildingInfoSubscription.unsubscribe();
        super.onDestroyView();
        // After this call pb and erBuilding are null, so nothing may touch them once the view is
        // destroyed.
        unbinder.unbind();
    }
    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
    }

    @Override
    protected String getTitleString() {
        return "";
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
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }

    @Override
    public void displayTheBuildingInfo(BuildingPageInformationv2 buildingInfo) {
        // Page data arrived, so the spinner shown in onCreateView is hidden and the controller
        // rebuilds the list models from it.
        pb.setVisibility(View.GONE);
        buildingController.setBuildingInformation(buildingInfo);
    }

    @Override
    public void displayTheBuildingPinAndAttractionPin(String buildingName, List<BuildingInfo.NearbyCarparkPinsBean> pins, NearByAttractionReturnObject.BuildingBean buildingBean) {
        // The building name from the request arrives here as buildingName and becomes the page
        // title.
        pb.setVisibility(View.GONE);
        ((MainActivity)getActivity()).startNearCarParkPage(buildingName, new LatLng(
                buildingBean.getLatitude(), buildingBean.getLongitude()
        ), buildingBean.getCompany_logo(), pins);
    }

    /**
     * Called by the presenter when a request fails; it shows the message in a dialog with an empty
     * title.
     */
    @Override
    public void onError(String errorMessage) {
        pb.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(), "", errorMessage, null);
    }

    /**
     * Opens the building information page with the title, the id as a String and the background
     * from the argument bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreClick(WhatOnMoreEvent whatOnMoreEvent){
        ((MainActivity)getActivity()).startBuildingInformationPage(buildingsBean.getTitle(),buildingsBean.getId() + "",
                buildingsBean.getBackground_pic()
        );
    }

    /**
     * Opens a web page for the link carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinkClickEvent(LinkClickevent linkClickevent){
        ((MainActivity)getActivity()).startRawWebFragment(linkClickevent.getLink());

    }
    /**
     * Two beans are in play. buildingsBean, from the arguments, supplies the id, background and
     * English title for analytics. buildingBean, from the event, supplies titles, coordinates and
     * pins where used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServicesClickEvent(ServiceClickEvent serviceClickEvent){
        BuildingPageInformationv2.BuildingBean buildingBean = serviceClickEvent.getBuildingInf();
        // Service types that have no case here do nothing.
        switch (serviceClickEvent.getServiceType()){
            case Directory:
                FlurryHelper.buildingSectionSelected(buildingsBean.getTitle_en(), FlurryHelper.BuildingSection.directory);
                ((MainActivity)getActivity()).startDirectoryPage(buildingsBean.getTitle(),buildingsBean.getId() + "" ,
                        buildingsBean.getBackground_pic(), buildingsBean.getTitle_en());
                break;
            // Goes through the presenter, which hides the spinner via
            // displayTheBuildingPinAndAttractionPin or onError.
            case Attractions:
                FlurryHelper.buildingSectionSelected(buildingsBean.getTitle_en(), FlurryHelper.BuildingSection.attractions);
                pb.setVisibility(View.VISIBLE);
                presenter.requestBuildingPinsAndCarParkPin(buildingsBean.getTitle(), buildingsBean.getId() + "");
              break;
            // Requests the building detail directly rather than through the presenter, and records
            // no analytics event.
            case GeetingHere:
                getBuildingInfo();
                break;
            // Needs no request: the coordinates, logo and pins all come from the bean inside the
            // event.
            case NearBycarPark:
                FlurryHelper.buildingSectionSelected(buildingsBean.getTitle_en(), FlurryHelper.BuildingSection.nearbyCarpark);
                ((MainActivity)getActivity()).startNearCarParkPage(buildingBean.getTitle(), new LatLng(
                        buildingBean.getLatitude(), buildingBean.getLongitude()
                ), buildingBean.getCompany_info_logo(), buildingBean.getNearby_carpark_pins());
                break;
            case CarPark:
                FlurryHelper.buildingSectionSelected(buildingsBean.getTitle_en(), FlurryHelper.BuildingSection.parking);
                ((MainActivity)getActivity()).startCarParkPage(buildingBean.getTitle(), ""+ buildingsBean.getId(), buildingsBean.getBackground_pic());
                break;
            case Service:
                FlurryHelper.buildingSectionSelected(buildingsBean.getTitle_en(), FlurryHelper.BuildingSection.servicelist);
                ((MainActivity)getActivity()).startServicesHtmlPage(buildingBean.getTitle(), ""+ buildingsBean.getId(), buildingsBean.getBackground_pic());
                break;
            // Unlike the other sections, this one records no analytics event.
            case ContactUs:
                ((MainActivity)getActivity()).startContactInfoPage(buildingBean.getTitle(), ""+ buildingsBean.getId(), buildingsBean.getBackground_pic() );
                break;
        }

    }

    /**
     * Subscribes to the bean type itself, so any posted WhatshotBean opens its detail page by id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whatOnItemClick(BuildingPageInformationv2.WhatshotBean whatshotBean){
        FlurryHelper.whatHotNewsSelected(whatshotBean.getTitle_en());
        ((MainActivity)getActivity()).startWhatHotDetailPage(""+whatshotBean.getWhatshot_id());
    }

    /**
     * Same result as BuildingFragmentv2Builder.newBuildingFragmentv2: a new fragment whose
     * arguments carry the bean.
     */
    public static BuildingFragmentv2 newInstance(LandingPageInformationv2.BuildingsBean buildingsBean) {
        return new BuildingFragmentv2Builder(buildingsBean).build();
    }


    /**
     * Fetches the building detail on the IO scheduler and handles the result on the main thread. A
     * null body is passed to ApiManager.errorMessageHandle; otherwise the map page opens at the
     * building's coordinates.
     */
    private void getBuildingInfo() {
        pb.setVisibility(View.VISIBLE);
        buildingInfoSubscription = ApiManager.getBuildingDetailInformation(getContext(), buildingsBean.getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    pb.setVisibility(View.GONE);
                    BuildingInfo buildingDetail = response.body();
                    if (buildingDetail == null) {
                        ApiManager.errorMessageHandle(response);
                    } else {
                        ((MainActivity) getActivity()).startMapPage(buildingDetail.getTitle(), new LatLng(
                                buildingDetail.getLatitude(), buildingDetail.getLongitude()
                        ), buildingDetail.getCompany_logo(),buildingDetail);
                    }
                }, throwable -> {
                    // A failed request only hides the spinner; unlike the presenter's requests, no
                    // error dialog is shown.
                    pb.setVisibility(View.GONE);
                });
    }
}
