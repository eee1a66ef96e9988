/*
 * Fetches a building's transport information through ApiManager on the IO scheduler and delivers
 * the result on the main thread to the view given to setView. A non-null body goes to
 * displayTransportInf, a null body goes to ApiManager.errorMessageHandle, and a failed request is
 * turned into a message for onError. Each request is added to a CompositeSubscription, so unBind
 * cancels every pending one. setView must be called before any response arrives.
 */
package com.dradavex.hcommerce.Fragment.TransportPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.TransportationInf;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TransportPresenter implements TransportContract.Presenter {
    private Context mContext;
    private WeakReference<TransportContract.View> mView;
    private CompositeSubscription compositeSubscription;
    public TransportPresenter(Context mContext) {
        // Only the application context is kept, so holding it across a request does not keep the
        // fragment's context alive.
        this.mContext = mContext.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // Unlike unsubscribe, clear leaves the CompositeSubscription usable, so requests made
        // later are still added and tracked.
        compositeSubscription.clear();
    }

    @Override
    public void setView(TransportContract.View view) {
        this.mView = new WeakReference<>(view);
    }

    @Override
    public void requestTransportInf(String buildingID) {
        Subscription subscription = ApiManager.getTransportationInformation(mContext,buildingID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data->{
                    TransportationInf transportationInf = data.body();
                    if(transportationInf==null){
                        ApiManager.errorMessageHandle(data);
                    }else {
                        mView.get().displayTransportInf(transportationInf);
                    }

                },error->{
                    String errorString;
                    if (error instanceof IOException) {
                        // Fallback text, used if the string resource lookup below throws.
                        errorString = "ERROR";
                        try {
                            errorString = mContext.getString(R.string.no_internet);
                        }catch (Exception ignore){}
                    } else {
                        // For errors that are not IOException, the cause's message is used when a
                        // cause exists, and otherwise the error's own message.
                        errorString = error.getCause() == null ? error.getMessage() : error.getCause().getMessage();
                    }
                    mView.get().onError(errorString);
                });
        compositeSubscription.add(subscription);

    }
}
