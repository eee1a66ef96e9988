/*
 * Loads one happening's detail from the API for the event detail screen. The request runs on an io
 * scheduler and its result is delivered on the Android main thread. A non-null body goes to the
 * view, and a null body goes to ApiManager's error handler. Each subscription is added to a
 * composite, so unBind cancels all pending requests together.
 */
package com.dradavex.hcommerce.Fragment.EventCalcenderDetail;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.HappeningDetailInformation;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EventCalcendarDetailPresenter implements EventCalcendarDetailContract.Presenter {

    /**
     * Held weakly so that a pending request does not keep the fragment alive. setView must run
     * before any request.
     */
    private WeakReference<EventCalcendarDetailContract.View> mView;

    private Context mContext;
    private CompositeSubscription compositeSubscription;

    public EventCalcendarDetailPresenter(Context context) {
        // The application context outlives the fragment, so keeping it here does not retain the
        // screen.
        this.mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        compositeSubscription.clear();
    }


    @Override
    public void setView(EventCalcendarDetailContract.View view) {
        mView = new WeakReference<EventCalcendarDetailContract.View>(view);
    }

    @Override
    public void requestHappeningDetailInf(String building_id,int happening_id) {
        Subscription sub=  ApiManager.getHappeningDetail(mContext,building_id,happening_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    HappeningDetailInformation happeningDetailInformation = response.body();
                    if(happeningDetailInformation != null){
                        mView.get().displayHappeningDetailInf(happeningDetailInformation);
                    }else{
                        ApiManager.errorMessageHandle(response);
                    }
                },e->{
                    String msg = "ERROR";
                    // An IOException becomes the no-internet string, and "ERROR" is kept only if
                    // that lookup throws. Any other error uses its cause's message when there is a
                    // cause, otherwise its own message.
                    if (e instanceof IOException) {
                        try {
                            msg = mContext.getString(R.string.no_internet);
                        } catch (Exception s) {
                        }
                    }else{
                        msg = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                    }
                    mView.get().onError(msg);
                });
        compositeSubscription.add(sub);
    }
}
