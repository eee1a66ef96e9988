/*
 * Shows one building's page: a single ListView filled from a presenter, with a spinner while
 * requests run. onCreate reads the building id, background bitmap and English name from the
 * arguments and creates a BuildingPresenter bound to this fragment. onCreateView binds views, runs
 * the background transition once and asks for the page data, which returns through
 * displayTheBigListView or onError. Row taps reach the ClickListener callbacks, which mostly open
 * another page through MainActivity with the building id and bitmap. The attractions, parking,
 * services, directory and nearby car park taps also log a Flurry section event, and event rows log
 * a happening.
 */
package com.dradavex.hcommerce.Fragment.BuildPage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.model.LatLng;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.API.GsonObject.NearByAttractionReturnObject;
import com.dradavex.hcommerce.Adapter.BuildingAdapter;
import com.dradavex.hcommerce.Flurry.FlurryHelper;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.MainContainerFragmentWithTransforAnimation;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;
import com.dradavex.hcommerce.Utility.Util;
import com.kogitune.activity_transition.fragment.FragmentTransition;

import java.util.List;

public class BuildFragment extends MainContainerFragmentWithTransforAnimation implements
        BuildingCrontact.View, BuildingAdapter.ClickListener {
    /**
     * Kept on the fragment instance, not the view, so the transition runs on the first
     * onCreateView only and not when this instance inflates its view again.
     */
    private boolean showBackgroundAnimation = true;
    private Bitmap backgroundBitmap;
    /**
     * Starts empty, but onCreate overwrites it with the argument value, which is null if the key
     * is absent.
     */
    private String buildingID = "";
    @BindView(R.id.lv_big)
    ListView lvBig;
    @BindView(R.id.pb)
    ProgressBar pb;
    Unbinder unbinder;

    /**
     * newInstance hands its bundle to setAfterAnimArgs, which stores it here, and getAfterAnimArgs
     * returns it.
     */
    private Bundle savedBundle;

    public static BuildFragment newInstance(String buildingID, Bitmap bitmap,String buildingNameInEN) {
        BuildFragment fragment = new BuildFragment();
        Bundle args = new Bundle();
        args.putString(StaticStringnadInt.BUNDLE_BUILDING_ID, buildingID);
        args.putParcelable(StaticStringnadInt.BUNDLE_BITMAP, bitmap);
        args.putString(StaticStringnadInt.BUNDLE_NAME_IN_EN, buildingNameInEN);

        fragment.setAfterAnimArgs(args);
        return fragment;
    }

    private BuildingCrontact.Presenter presenter;
    private String buildingNameInEN;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        buildingID = bundle.getString(StaticStringnadInt.BUNDLE_BUILDING_ID);
        backgroundBitmap = bundle.getParcelable(StaticStringnadInt.BUNDLE_BITMAP);
        buildingNameInEN = bundle.getString(StaticStringnadInt.BUNDLE_NAME_IN_EN);
        // Created in onCreate rather than onCreateView, so one presenter serves every view this
        // instance inflates. getContext() is usable here because the fragment is attached before
        // onCreate.
        presenter = createPresenter(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_build, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (showBackgroundAnimation) {
            FragmentTransition.with(this)
                    .interpolator(new LinearInterpolator())
                    .to(((MainActivity) getActivity()).getMainContainerBackgroundView())
                    .duration(200)
                    .start(savedInstanceState);
            showBackgroundAnimation = false;
        }
        // Sent on every view creation, so returning to this page reloads the list. The spinner
        // shown next stays until displayTheBigListView or onError hides it.
        presenter.requestBuildingPageInf(buildingID);
        pb.setVisibility(View.VISIBLE);
        // The freshly inflated ListView has no footers yet, so each view gets exactly one. It is
        // added before any adapter is set.
        lvBig.addFooterView(Util.getPreventLoginButtonBlockFooter(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        ((MainActivity)getActivity()).getMainContainerBackgroundView().setImageDrawable(null);
        // Detached before unbinder.unbind() nulls lvBig and pb, which onError and the display
        // callbacks dereference.
        presenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected String getTitleString() {
        // An empty, non-null title.
        return "";
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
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
    protected Drawable getBackgroundDrawable() {
        // Never null. Wrapping the bitmap with this fragment's Resources gives the drawable the
        // screen's density.
        return new BitmapDrawable(getResources(), backgroundBitmap);
    }

    @Override
    public void onError(String message) {
        pb.setVisibility(View.GONE);
        // The spinner is hidden before the dialog opens, so a failed request does not leave it
        // visible. The dialog's title is empty.
        StaticMathod.showDialog(getContext(), "", message, null);
    }

    private BuildingCrontact.Presenter createPresenter(BuildingCrontact.View view) {
        BuildingCrontact.Presenter presenter = new BuildingPresenter(getContext());
        presenter.setView(view);
        return presenter;
    }

    @Override
    public void displayTheBigListView(List list) {
        pb.setVisibility(View.GONE);
        // A new adapter is built for each result, and this fragment becomes its click listener,
        // routing row taps to the callbacks below.
        BuildingAdapter adapter = new BuildingAdapter(getContext());
        adapter.setClickListener(this);
        adapter.setList(list);
        lvBig.setAdapter(adapter);
    }

    @Override
    public void displayTheBuildingPinAndAttractionPin(String title, String logoLink, List<BuildingInfo.NearbyCarparkPinsBean> pins, NearByAttractionReturnObject.BuildingBean
            building) {
        // Hides the progress bar shown in nearByAttractionClick, then opens the map centred on
        // the building's coordinates.
        pb.setVisibility(View.GONE);
        ((MainActivity) getActivity())
                .startNearCarParkPage(title, new LatLng(building.getLatitude(), building.getLongitude()), logoLink, pins);

    }

    /**
     * Concatenating with "" keeps the argument a String; if buildingID is null, the page receives
     * the text "null".
     */
    @Override
    public void buildInfClick(String title) {
        ((MainActivity) getActivity()).startBuildingInformationPage(title, "" + buildingID, backgroundBitmap);

    }

    @Override
    public void nearByAttractionClick(String title, String logoLink) {
        FlurryHelper.buildingSectionSelected(buildingNameInEN, FlurryHelper.BuildingSection.attractions);
        // Stays visible until displayTheBuildingPinAndAttractionPin hides it.
        pb.setVisibility(View.VISIBLE);
        presenter.requestBuildingPinsAndCarParkPin(title, buildingID, logoLink);
    }

    @Override
    public void contactUsClick(String title) {
        ((MainActivity) getActivity()).startContactInfoPage(title, "" + buildingID, backgroundBitmap);

    }

    @Override
    public void parkingClick(String title) {
        FlurryHelper.buildingSectionSelected(buildingNameInEN, FlurryHelper.BuildingSection.parking);

        ((MainActivity) getActivity()).startCarParkPage(title, "" + buildingID, backgroundBitmap);

    }

    @Override
    public void servicesClick(String title) {
        FlurryHelper.buildingSectionSelected(buildingNameInEN, FlurryHelper.BuildingSection.servicelist);

        ((MainActivity) getActivity()).startServicesHtmlPage(title, "" + buildingID, backgroundBitmap);

    }

    @Override
    public void directoryClick(String title) {
        FlurryHelper.buildingSectionSelected(buildingNameInEN, FlurryHelper.BuildingSection.directory);
        ((MainActivity) getActivity()).startDirectoryPage(title, "" + buildingID, backgroundBitmap,buildingNameInEN);


    }

    @Override
    public void eventListItemClick(int position, String title, String titleEn) {
        // The English title is logged, while title is passed as the detail page title.
        FlurryHelper.happeningSelected(titleEn);
        ((MainActivity) getActivity()).startEventCalendarDetailPage(title, buildingID, position, backgroundBitmap);

    }

    @Override
    public void linkClick(String url) {
        ((MainActivity) getActivity()).startRawWebFragment(url);

    }

    /**
     * Opens the map directly with the row's own pins and position, without a presenter request,
     * unlike nearByAttractionClick.
     */
    @Override
    public void nearCarParkClick(String title, List<BuildingInfo.NearbyCarparkPinsBean> pinsList, LatLng latLng, String companyLogo) {
        FlurryHelper.buildingSectionSelected(buildingNameInEN, FlurryHelper.BuildingSection.nearbyCarpark);
        ((MainActivity) getActivity()).startNearCarParkPage(title, latLng, companyLogo, pinsList);
    }

    /**
     * Uses the id supplied by the row, not buildingID.
     */
    @Override
    public void transportClick(String title, String id) {
        ((MainActivity)getActivity()).startTransportPage(title,id,backgroundBitmap);

    }

    @Override
    public Bundle getAfterAnimArgs() {
        return this.savedBundle;
    }

    @Override
    public void setAfterAnimArgs(Bundle args) {
        savedBundle = args;
    }


}
