/*
 * Runs the app's landing screen: an Epoxy list whose controller is filled with landing data
 * fetched by a LandingPresenterv2, with a progress bar shown until the data or an error arrives.
 * onCreate builds the presenter once per fragment instance, and onCreateView builds a fresh
 * controller for each view, wires its building listeners, starts the request and registers this
 * fragment on the EventBus. onDestroyView undoes that registration, clears the presenter's pending
 * requests and then unbinds the views. Building taps and posted what's-hot events all open pages
 * through MainActivity, and the boolean overrides tell the base container how to draw its chrome.
 */
package com.dradavex.hcommerce.Fragment.LandingPagev2;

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
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.Adapter.BuildingViewPageAdapter;
import com.dradavex.hcommerce.Epoxy.Controler.LandingPageControler;
import com.dradavex.hcommerce.EventBus.WhatOnMoreEvent;
import com.dradavex.hcommerce.Flurry.FlurryHelper;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LandingPageFragmentv2 extends MainContainerFragment implements LandingPagev2Contract.View {


    /**
     * Outlives view recreation because it is built in onCreate; unBind in onDestroyView cancels
     * its in-flight work while the instance stays usable for the next view.
     */
    private LandingPresenterv2 presenter;
    /**
     * Rebuilt on every onCreateView, so it never carries data or listeners over from a destroyed
     * view.
     */
    private LandingPageControler landingController;


    @BindView(R.id.er_landing)
    EpoxyRecyclerView erLanding;
    @BindView(R.id.pb)
    ProgressBar pb;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new LandingPresenterv2(getContext());
        // Must run before requestPageInformation, because the presenter's callbacks reach this
        // fragment only through the view it was given here.
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_landing_page_fragmentv2, container, false);
        unbinder = ButterKnife.bind(this, view);

        landingController = new LandingPageControler(getContext());

        // When the controller reports a building change, the reported beans are fed straight back
        // into the controller as its current what's-on list.
        landingController.setBuildingChangeListener(buildingsBeans -> {
            landingController.setCurrentWhatOnList(buildingsBeans);
        });

        landingController.setBuildingClickListener(new BuildingViewPageAdapter.BuildingClickListener() {
            @Override
            public void buildingClick(LandingPageInformationv2.BuildingsBean buildingsBean) {
                // A building whose id equals COMING_SOON_BUILDING_ID opens the coming-soon page,
                // and every other id opens that building's own page.
                if (buildingsBean.getId() == StaticStringnadInt.COMING_SOON_BUILDING_ID) {
                    FlurryHelper.comingSoonBuildSelected();

                    ((MainActivity) getActivity()).startComingSoonPage();
                } else {
                    FlurryHelper.buildingSelected(buildingsBean.getTitle_en());
                    ((MainActivity) getActivity()).startBuildPagev2(buildingsBean);


                }
            }
        });



        // The controller is attached before the request starts, so the data that displayLandingInf
        // later passes to it has a list to render into.
        erLanding.setControllerAndBuildModels(landingController);
        // Stays visible until either displayLandingInf or onError hides it.
        pb.setVisibility(View.VISIBLE);
        presenter.requestPageInformation();

        // Registration here is paired with unregister in onDestroyView; greenrobot EventBus throws
        // if the same object is registered twice, so the two calls must stay in step.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The bus and the presenter are detached before the views are unbound, so no late event or
        // response reaches a nulled erLanding or pb.
        EventBus.getDefault().unregister(this);
        presenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }


    public static LandingPageFragmentv2 newInstance() {
        Bundle args = new Bundle();
        LandingPageFragmentv2 fragment = new LandingPageFragmentv2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * MAIN thread mode lets the handler start a page, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whatOnMoreClick(WhatOnMoreEvent event) {
        FlurryHelper.whatHotPageSelected();
        ((MainActivity) getActivity()).startWhatHotPage();
    }

    /**
     * Subscribes to the bean type itself, so any post of a WhatshotBean opens its detail page; the
     * numeric id becomes a String by concatenation, e.g. 42 gives "42".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whatOnItemClick(LandingPageInformationv2.BuildingsBean.WhatshotBean whatshotBean) {
        FlurryHelper.whatHotNewsSelected(whatshotBean.getTitle_en());
        ((MainActivity) getActivity()).startWhatHotDetailPage("" + whatshotBean.getWhatshot_id());
    }

    @Override
    protected Drawable getBackgroundDrawable() {

        return getResources().getDrawable(R.drawable.landing12);
    }

    /**
     * These overrides hide the back button and title bar and show the menu and login buttons; the
     * base container reads them.
     */
    @Override
    protected boolean isBackButtonShow() {
        return false;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return true;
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
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected String getTitleString() {
        return "";
    }

    @Override
    public void displayLandingInf(LandingPageInformationv2 inf) {
        // Hides the progress bar first, then hands the whole response to the controller to build
        // the list.
        pb.setVisibility(View.GONE);
        landingController.setLandingPageInformationv2(inf);
    }

    @Override
    public void onError(String errorMessage) {
        pb.setVisibility(View.GONE);
        // Shows the message in a dialog with an empty title and no listener.
        StaticMathod.showDialog(getContext(), "", errorMessage, null);
    }
}
