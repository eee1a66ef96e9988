/*
 * Loads one hot item by id through ApiManager on an IO thread and hands the result to its view on
 * the main thread. The view is held weakly and must be set through setView before a request. Each
 * request's subscription goes into one composite, so unBind stops all pending results at once. A
 * response with a body goes to populateWhatsHotDetail, one without a body goes to
 * ApiManager.errorMessageHandle, and a failed call becomes a message for onError.
 */
package com.dradavex.hcommerce.Fragment.WhatsHotDetailPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.WhatHotDetail;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WhatsHotsDetailPresenter implements WhatsHotDetyailContract.Presenter {

    private WeakReference<WhatsHotDetyailContract.View> mView;
    private Context mContext;
    private CompositeSubscription compositeSubscription;

    public WhatsHotsDetailPresenter(Context context){
        // Keeps the application context, so the presenter does not keep a fragment's or activity's
        // context alive.
        mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // clear, unlike unsubscribe, leaves the composite usable, so a request made after the view
        // is recreated is still tracked.
        compositeSubscription.clear();
    }

    @Override
    public void setView(WhatsHotDetyailContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void requestWhatHotDetail(String id) {
        Subscription subscription = ApiManager.getWhatHotDetail(mContext, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(whatHotDetailResponse -> {
                    WhatHotDetail whatsHot = whatHotDetailResponse.body();
                    if (whatsHot != null){
                        mView.get().populateWhatsHotDetail(whatsHot);
                    }else{
                        ApiManager.errorMessageHandle(whatHotDetailResponse);
                    }
                }, throwable -> {

                    String message;
                    if( throwable instanceof IOException){
                        // Fallback kept if the string resource cannot be read.
                        message = "ERROR";
                        try{
                            message = mContext.getString(R.string.no_internet);
                        }catch (Exception e){
                            //do nothing
                        }
                    }
                    else {
                        // For non-IO failures, the message of the wrapped cause is shown, or their own without one.
                        message = throwable.getCause() == null ? throwable.getMessage() : throwable.getCause().getMessage();
                    }
                    mView.get().onError(message);

                });
        compositeSubscription.add(subscription);
    }
}
