/*
 * Loads the data for a building page and the building's nearby pins through ApiManager, runs each
 * request on the IO scheduler and delivers the result on the Android main thread to a view held by
 * weak reference. Successful results are passed to the view: the page data as one flat list of
 * mixed items, the pins together with the caller's title and logo link. Failures are turned into
 * one message string for onError. Each request's Subscription goes into a shared
 * CompositeSubscription, so unBind cancels everything still pending. setView must run before any
 * result arrives, because both callbacks call view.get().
 */
package com.dradavex.hcommerce.Fragment.BuildPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformation;
import com.dradavex.hcommerce.API.GsonObject.NearByAttractionReturnObject;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BuildingPresenter implements BuildingCrontact.Presenter {
    private Context mContext;
    private WeakReference<BuildingCrontact.View> view;
    private CompositeSubscription compositeSubscription;

    public BuildingPresenter(Context c) {
        // Only the application context is kept, so the presenter does not hold on to the caller's
        // context.
        mContext = c.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // clear() unsubscribes every added request but, unlike unsubscribe(), leaves the composite
        // usable, so later requests on the same presenter still run.
        compositeSubscription.clear();
    }

    @Override
    public void setView(BuildingCrontact.View view) {
        // The weak reference keeps the presenter from holding the view reachable after the screen
        // is gone.
        this.view = new WeakReference<BuildingCrontact.View>(view);

    }

    @Override
    public void requestBuildingPageInf(final String buildingID) {
        Subscription s = ApiManager.getBuildingPageInformation(mContext, buildingID)
                .subscribeOn(Schedulers.io())           //在IO执行
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribe(r -> {
                    BuildingPageInformation body = r.body();
                    // A null body goes to ApiManager.errorMessageHandle, and the view receives
                    // nothing for this request.
                    if (body == null) {
                        ApiManager.errorMessageHandle(r);
                    } else {

                        BuildingPageInformation.WeatherBean weather = body.getWeather();
                        BuildingPageInformation.BuildingBean building = body.getBuilding();
                        List<BuildingPageInformation.HappeningsBean> happenings = body.getHappenings();
                        // Items are added in this order: weather, building, then every happening,
                        // each only if present; for example, no weather, a building and three
                        // happenings give a four-item list that starts with the building.
                        ArrayList<Object> listItems = new ArrayList<>();
                        if (weather != null) {
                            listItems.add(weather);
                        }
                        if (building != null) {
                            listItems.add(building);
                        }
                        if (happenings != null) {
                            listItems.addAll(happenings);
                        }
                        //passing list to display
                        view.get().displayTheBigListView(listItems);
                    }

                }, e -> {
                    // "ERROR" is the fallback text, kept only if the no_internet lookup throws.
                    String errorMessage = "ERROR";
                    if (e instanceof IOException) {
                        try {
                            errorMessage = mContext.getString(R.string.no_internet);
                        } catch (Exception no_internet) {
                        }
                    } else {
                        // For any error that is not an IOException, the cause's message is
                        // preferred over the error's own message; either can be null.
                        errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                    }
                    view.get().onError(errorMessage);
                });
        // Registered so that unBind can cancel it if the screen closes before the reply arrives.
        compositeSubscription.add(s);
    }

    @Override
    public void requestBuildingPinsAndCarParkPin(String title, String buildingID, String logoLink) {
        // Only buildingID goes to the server. title and logoLink are handed to the view
        // unchanged, together with the result.
        Subscription s = ApiManager.getNearByAttractionPin(mContext, buildingID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    NearByAttractionReturnObject body = r.body();
                    if (body == null) {
                        ApiManager.errorMessageHandle(r);
                    } else {
                        // building and pins go to the view as they are, even when null.
                        NearByAttractionReturnObject.BuildingBean building = body.getBuilding();
                        List<BuildingInfo.NearbyCarparkPinsBean> pins = body.getPins();
                        view.get().displayTheBuildingPinAndAttractionPin(title, logoLink, pins, building);
                    }

                }, e -> {
                    String errorMessage = "ERROR";
                    if (e instanceof IOException) {
                        try {
                            errorMessage = mContext.getString(R.string.no_internet);
                        } catch (Exception no_internet) {

                        }
                    } else {
                        errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                    }
                    view.get().onError(errorMessage);
                });
        compositeSubscription.add(s);
    }
}
