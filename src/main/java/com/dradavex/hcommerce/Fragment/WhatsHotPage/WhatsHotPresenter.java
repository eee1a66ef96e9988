/*
 * Loads the full hot list through ApiManager on an IO thread and hands it to its view on the main
 * thread. The view is held weakly and must be set through setView before requestWhatsHotList. Each
 * subscription goes into one composite, so unBind stops all pending results at once. A response
 * with a body goes to populateWhatsHotList, one without a body goes to
 * ApiManager.errorMessageHandle, and a failed call becomes a message for onError.
 */
package com.dradavex.hcommerce.Fragment.WhatsHotPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.WhatsHotInformation;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WhatsHotPresenter implements WhatsHotContract.Presenter{

    private WeakReference<WhatsHotContract.View> mView;
    private Context mContext;
    private CompositeSubscription compositeSubscription;

    public WhatsHotPresenter(Context context){
        // Keeps the application context, so the presenter does not keep a fragment's or activity's
        // context alive.
        mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // clear, unlike unsubscribe, leaves the composite usable, so a later request after the
        // view is recreated is still tracked.
        compositeSubscription.clear();
    }

    @Override
    public void requestWhatsHotList() {

        Subscription subscription = ApiManager.getWhatsHotInf(mContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(whatsHotListResponse -> {
                    List<WhatsHotInformation> whatsHotList = whatsHotListResponse.body();
                    if (whatsHotList != null){
                        mView.get().populateWhatsHotList(whatsHotList);
                    }else {
                        ApiManager.errorMessageHandle(whatsHotListResponse);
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
                        // Other failures show the message of the wrapped cause, or their own without one.
                        message = throwable.getCause() == null ? throwable.getMessage() : throwable.getCause().getMessage();
                    }
                    mView.get().onError(message);

                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void setView(WhatsHotContract.View view) {
        mView = new WeakReference<>(view);
    }
}
