/*
 * Fetches a building's car park page off the main thread and delivers the result to the view on
 * the main thread. The HTML goes to displayTheCarparkWebview, an offer status of 1 reveals the
 * offer button, and failures become a message for onError. Each request's subscription is kept in
 * a composite so unBind can cancel every in-flight request at once.
 */
package com.dradavex.hcommerce.Fragment.CarParkPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.CarParkPageInformation;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CarParkPresenter implements CarParkContract.Presenter {

    private final CompositeSubscription compositeSubscription;
    private Context context;
    /**
     * Held weakly so the presenter doesn't keep the fragment alive; setView must be called before
     * requestCarParkInf.
     */
    private WeakReference<CarParkContract.View> view;

    public CarParkPresenter(Context context) {
        // The application context outlives the fragment, and both the API call and the error
        // string lookup use it.
        this.context = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // clear() cancels the current subscriptions but leaves the composite usable for later
        // requests.
        compositeSubscription.clear();
    }

    @Override
    public void setView(CarParkContract.View view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void requestCarParkInf(String buildingID) {
        Subscription subscription = ApiManager
                .getCarParkPageInformation(context, buildingID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        carparkPageInformationResponse -> {
                            CarParkPageInformation carParkPageInformation = carparkPageInformationResponse
                                    .body();
                            // A null body goes to ApiManager's error handling, and no view
                            // callback runs.
                            if (carParkPageInformation == null) {
                                ApiManager.errorMessageHandle(carparkPageInformationResponse);
                            } else {
                                String html = carParkPageInformation.getInfo_html();
                                int status = carParkPageInformation.getParking_offer_status();
                                // The two fields are handled separately: a response with HTML and
                                // status 0 displays the page but keeps the button hidden.
                                if (html != null) {
                                    view.get().displayTheCarparkWebview(html);
                                }
                                if (status == 1) {
                                    view.get().switchOnTheParkingOfferButton();
                                }
                            }
                        }, throwable -> {
                            String errorMessage;
                            // An IOException marks a network failure; "ERROR" remains only if the
                            // no_internet string lookup throws.
                            if (throwable instanceof IOException) {
                                errorMessage = "ERROR";
                                try {
                                    errorMessage = context
                                            .getString(R.string.no_internet);
                                } catch (Exception ex) {
                                }
                            } else {
                                // Any other error reports the message of its wrapped cause, or its own without one.
                                errorMessage = throwable.getCause() == null ? throwable.getMessage() : throwable.getCause().getMessage();
                            }
                            view.get().onError(errorMessage);
                        });
        compositeSubscription.add(subscription);
    }
}
