/*
 * Fetches one building's detail record through ApiManager on the IO scheduler and hands it, on the
 * main thread, to a weakly held view. Failures become one message for onError. The request's
 * Subscription goes into a CompositeSubscription that unBind clears, and setView must be called
 * before a result arrives.
 */
package com.dradavex.hcommerce.Fragment.BuildingInformationPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BuildingInformationPresenter implements BuildingInformationContract.Presenter {
    private Context mContext;
    private WeakReference<BuildingInformationContract.View> mView;
    private CompositeSubscription compositeSubscription;

    public BuildingInformationPresenter(Context context) {
        mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // clear() cancels the pending requests but keeps the composite usable for new ones.
        compositeSubscription.clear();
    }

    @Override
    public void setView(BuildingInformationContract.View view) {
        this.mView = new WeakReference<BuildingInformationContract.View>(view);
    }

    @Override
    public void requestBuildingInf(final String buildingID) {
        Subscription s = ApiManager.getBuildingDetailInformation(mContext, buildingID)
                .subscribeOn(Schedulers.io())           //在IO执行
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribe(r -> {
                    BuildingInfo body = r.body();
                    if (body == null) {
                        // A null body goes to ApiManager.errorMessageHandle, and the view is not
                        // called.
                        ApiManager.errorMessageHandle(r);
                    } else {
                        mView.get().displayBuildingInf(body);
                    }

                }, e -> {
                    // "ERROR" remains only if looking up the no_internet string throws.
                    String errorMessage = "ERROR";
                    if (e instanceof IOException) {
                        try {
                            errorMessage = mContext.getString(R.string.no_internet);
                        } catch (Exception no_internet) {

                        }
                    } else {
                        // For any error other than an IOException, the cause's message wins over
                        // the error's own message; either may be null.
                        errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                    }
                    mView.get().onError(errorMessage);
                });
        // Registered so that unBind can cancel it when the fragment's view is destroyed.
        compositeSubscription.add(s);
    }
}
