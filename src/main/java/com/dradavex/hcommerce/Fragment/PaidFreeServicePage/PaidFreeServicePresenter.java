/*
 * Loads the building's free and paid service lists and the count of the user's current
 * reservations, then passes the results to a view that is held weakly. Each request makes its
 * network call on the io scheduler and delivers on the Android main thread. It adds its
 * Subscription to one CompositeSubscription so unBind can cancel everything in flight. setView
 * must be called before any request, since every callback reads mView. The free and paid requests
 * share one error mapping: an IOException becomes the localized no-internet text, and any other
 * error becomes its cause's message. The text "Unauthenticated." goes to handleUnauthorised
 * instead of onError.
 */
package com.dradavex.hcommerce.Fragment.PaidFreeServicePage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.BuildingServicesReturn;
import com.dradavex.hcommerce.API.GsonObject.UserServiceReturn;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PaidFreeServicePresenter implements PaidFreeServiceContract.Presenter {


    /**
     * Weak so that a pending request does not keep a destroyed view alive.
     */
    private WeakReference<PaidFreeServiceContract.View> mView;
    private Context mContext;
    private CompositeSubscription compositeSubscription;

    public PaidFreeServicePresenter(Context context) {
        // The application context is kept rather than the caller's, so the presenter can outlive
        // an Activity without holding it.
        mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void unBind() {
        // clear unsubscribes every pending request but leaves the composite usable, so the same
        // presenter can issue new requests after the view is rebuilt.
        compositeSubscription.clear();
    }

    @Override
    public void setView(PaidFreeServiceContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void requestFreeService(String token) {

        Subscription subscription = ApiManager
                .getBuildingFreeServices(mContext, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (response) -> {
                            BuildingServicesReturn servicesReturn = response.body();
                            // A null body means a non-success HTTP response; ApiManager handles it
                            // and the view gets no list.
                            if (servicesReturn == null) {
                               ApiManager.errorMessageHandle2ForAuthorize(response);
                                return;
                            }
                           mView.get().displayFreeService(servicesReturn.getData());
                        },
                        e -> {
                            String errorMessage;
                            if (e instanceof IOException) {
                                // This fallback is used only if reading the string resource itself
                                // throws.
                                errorMessage = "ERROR";
                                try {
                                    errorMessage = mContext.getString(R.string.no_internet);
                                } catch (Exception ee) {
                                }
                            } else {
                                // Prefers the cause's message because the server text may be
                                // wrapped; for example, a wrapper whose cause has the message
                                // "Unauthenticated." yields exactly that text.
                                errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                            }
                            if ("Unauthenticated.".equals(errorMessage)) {
                                mView.get().handleUnauthorised();
                            } else {
                                mView.get().onError(errorMessage);
                            }
                        }
                );

        compositeSubscription.add(subscription);
    }

    @Override
    public void requestPaidService(String token) {
        // Follows requestFreeService step for step and differs only in the endpoint and in calling
        // displayPaidService.
        Subscription subscription = ApiManager
                .getBuildingPaidServices(mContext, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (response) -> {
                            BuildingServicesReturn servicesReturn = response.body();
                            if (servicesReturn == null) {
                                ApiManager.errorMessageHandle2ForAuthorize(response);
                                return;
                            }
                            mView.get().displayPaidService(servicesReturn.getData());
                        },
                        e -> {
                            String errorMessage;
                            if (e instanceof IOException) {
                                errorMessage = "ERROR";
                                try {
                                    errorMessage = mContext.getString(R.string.no_internet);
                                } catch (Exception ee) {
                                }
                            } else {
                                errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                            }
                            if ("Unauthenticated.".equals(errorMessage)) {
                                mView.get().handleUnauthorised();
                            } else {
                                mView.get().onError(errorMessage);
                            }
                        }
                );

        compositeSubscription.add(subscription);
    }

    /**
     * Calling the user_service to get the reserve service number,
     * not counting the history ones.
     */
    @Override
    public void requestReservedServiceNumber(String token) {

        Subscription subscription = ApiManager
                .getUserService(mContext, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    // flatMap comes after observeOn, so the filtering below runs on the main
                    // thread.
                    UserServiceReturn userServiceReturn = response.body();
                    if (userServiceReturn == null) {
                        ApiManager.errorMessageHandle2ForAuthorize(response);
                    }

                    // to get the number of user_service that not on the history part
                    List<UserServiceReturn.DataEntity> list = new ArrayList<>();
                    // Entries that StaticMathod.isPutAtHistory accepts are left out; for example,
                    // five entries of which two count as history give a count of three.
                    for (UserServiceReturn.DataEntity dataEntity : userServiceReturn.getData()) {
                        if (!StaticMathod.isPutAtHistory(dataEntity)) {
                            list.add(dataEntity);
                        }
                    }
                    return Observable.just(list);
                })
                .subscribe(dataEntities -> {
                    mView.get().setReservedServiceNumber(dataEntities.size());
                }, e -> {
                    // Any error from the call or the mapping step shows zero rather than leaving
                    // an old count on screen.
                    e.printStackTrace();
                    mView.get().setReservedServiceNumber(0);
                });

        compositeSubscription.add(subscription);
    }
}
