/*
 * Fetches landing page data on an IO thread and passes the result or an error message to its view
 * on the main thread. Both the view and the context are held weakly, and each request's
 * subscription is kept so unBind can cancel it.
 */
package com.dradavex.hcommerce.Fragment.LandingPagev2;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LandingPresenterv2 implements LandingPagev2Contract.Presenter{


    /**
     * Weak references let the fragment and its context be collected while a request is still
     * pending.
     */
    private WeakReference<LandingPagev2Contract.View> mView;
    private WeakReference<Context> mContext;
    private final CompositeSubscription compositeSubscription;


    public LandingPresenterv2(Context c){
        compositeSubscription  = new CompositeSubscription();
        mContext=new WeakReference<Context>(c);
    }

    @Override
    public void unBind() {
        // clear, unlike unsubscribe, cancels pending requests and still lets later adds work, so
        // the same presenter can serve a recreated view.
        compositeSubscription.clear();
    }

    @Override
    public void setView(LandingPagev2Contract.View view) {
        mView=new WeakReference<>(view);
    }

    @Override
    public void requestPageInformation() {
        // The network call runs on Schedulers.io(), and both callbacks run on the main thread so
        // they can touch views.
        Subscription subs = ApiManager.getLandingPageInformationv2(mContext.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<LandingPageInformationv2>>() {
                    @Override
                    public void call(Response<LandingPageInformationv2> response) {
                        LandingPageInformationv2 result = response.body();
                        // A response without a body goes to the shared error handler, which
                        // throws, so its message reaches onError through the handler below.
                        if (result == null) {
                            ApiManager.errorMessageHandle(response);
                        }else{
                            mView.get().displayLandingInf(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        String errorMsg;
                        // Network failures show the localized no-internet text; if the context has
                        // been collected, the resulting exception is swallowed and "ERROR" stays.
                        if( throwable instanceof IOException ){
                            errorMsg="ERROR";
                            try{
                                errorMsg = mContext.get().getString(R.string.no_internet);
                            }catch (Exception e){
                            }
                        }else{
                            // The cause's message is preferred, e.g. an error wrapping "HTTP 500"
                            // reports "HTTP 500" rather than the wrapper's text.
                            errorMsg=throwable.getCause()==null?throwable.getMessage():throwable.getCause().getMessage();
                        }
                        mView.get().onError(errorMsg);
                    }
                });
        // Kept so that unBind can cancel this request.
        compositeSubscription.add(subs);
    }
}
