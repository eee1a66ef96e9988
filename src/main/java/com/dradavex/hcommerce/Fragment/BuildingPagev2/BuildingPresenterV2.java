/*
 * Runs the building page's two API requests on the IO scheduler and delivers each result on the
 * main thread to the view, which it reaches through a weak reference. Each subscription is added
 * to one CompositeSubscription so unBind can cancel those still running. setView must be called
 * before any request, because every callback reads mView. A failure becomes one message for the
 * view: an IOException maps to the no-internet string, and any other error maps to a message taken
 * from the throwable.
 */
package com.dradavex.hcommerce.Fragment.BuildingPagev2;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformationv2;
import com.dradavex.hcommerce.API.GsonObject.NearByAttractionReturnObject;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BuildingPresenterV2 implements BuildingV2Contract.Presenter {
    private WeakReference<BuildingV2Contract.View> mView;
    private Context mContext;
    private CompositeSubscription compositeSubscription;
    public BuildingPresenterV2(Context context) {
        // The application context is kept, so the presenter holds no reference to an activity.
        mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void setView(BuildingV2Contract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void requestBuildingPageInf(String buildingId) {
        Subscription requestSubscription = ApiManager.getBuildingPageInformationv2(mContext, buildingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    BuildingPageInformationv2 buildingPageInformation = response.body();
                    if(buildingPageInformation == null) {
                        ApiManager.errorMessageHandle(response);
                    } else {
                        // Only a non-null body reaches the view; a null body goes to
                        // ApiManager.errorMessageHandle with no view callback.
                        mView.get().displayTheBuildingInfo(buildingPageInformation);
                    }
                }, throwable -> {
                    String errorMessage;
                    // Only an IOException gets the no-internet text; if looking up that string
                    // throws, the fixed text "ERROR" is used instead.
                    if(throwable instanceof IOException){
                        try {
                            errorMessage = mContext.getString(R.string.no_internet);

                        }catch (Exception e){
                            errorMessage = "ERROR";
                        }
                    }else {
                        // Other failures report the message of the throwable's cause, or its own without one.
                        errorMessage = throwable.getCause() == null ? throwable.getMessage() : throwable.getCause().getMessage();
                    }
                    mView.get().onError(errorMessage);
                });
        compositeSubscription.add(requestSubscription);

    }

    @Override
    public void requestBuildingPinsAndCarParkPin(String buildingName, String buildingId) {
        // Same flow as requestBuildingPageInf, but for attraction pins. buildingName is not sent
        // to the API; it is handed back unchanged to the view with the response.
        Subscription requestSubscription = ApiManager.getNearByAttractionPin(mContext, buildingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    NearByAttractionReturnObject returnObject = response.body();
                    if(returnObject == null) {
                        ApiManager.errorMessageHandle(response);
                    } else {
                        NearByAttractionReturnObject.BuildingBean buildingBean = returnObject.getBuilding();
                        List<BuildingInfo.NearbyCarparkPinsBean> pins = returnObject.getPins();
                        mView.get().displayTheBuildingPinAndAttractionPin(buildingName, pins, buildingBean);

                    }
                }, throwable -> {
                    String errorMessage;
                    if(throwable instanceof IOException){
                        try {
                            errorMessage = mContext.getString(R.string.no_internet);

                        }catch (Exception e){
                            errorMessage = "ERROR";
                        }
                    }else {
                        errorMessage = throwable.getCause() == null ? throwable.getMessage() : throwable.getCause().getMessage();
                    }
                    mView.get().onError(errorMessage);
                });
        compositeSubscription.add(requestSubscription);
    }

    @Override
    public void unBind() {
        // clear() unsubscribes every pending request but leaves the composite usable, so requests
        // made later are still tracked. unsubscribe() would instead cancel each later addition at
        // once.
        compositeSubscription.clear();
    }
}
