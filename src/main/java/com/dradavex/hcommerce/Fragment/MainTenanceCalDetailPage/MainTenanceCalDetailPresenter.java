/*
 * Fetches one maintenance item off the main thread and hands the View the result, an error message
 * or a loss of authentication, on the main thread. setView must run before
 * requestMaintenanceDetail, because both callbacks read the View through the weak reference it
 * stores. Each request's Subscription goes into one CompositeSubscription, so unBind can cancel
 * calls still in flight when the view is torn down.
 */
package com.dradavex.hcommerce.Fragment.MainTenanceCalDetailPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.MaintenanceDetailReturn;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainTenanceCalDetailPresenter implements MainTenanceCalDetailContract.Presenter{
    /**
     * Weak, so a pending request does not keep the fragment alive after it is destroyed.
     */
    private WeakReference<MainTenanceCalDetailContract.View> mView;
    private Context context;
    private final CompositeSubscription compositeSubscription;

    public MainTenanceCalDetailPresenter(Context context){
        // The application context is kept because this presenter outlives any one view. It is used
        // for the API call and for the no-internet string.
        this.context = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // clear, unlike unsubscribe, leaves the composite open, so a later
        // requestMaintenanceDetail on this same presenter still registers and can still be
        // cancelled.
        compositeSubscription.clear();
    }

    @Override
    public void setView(MainTenanceCalDetailContract.View view) {
        mView = new WeakReference<MainTenanceCalDetailContract.View>(view);
    }

    @Override
    public void requestMaintenanceDetail(String token, String id) {
        Subscription subscription = ApiManager.getMaintenanceDetail(context,token,id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            MaintenanceDetailReturn maintenanceDetail = response.body();
                            // A null body (as Retrofit gives for an unsuccessful response) goes to
                            // ApiManager's handler, and the View is not called.
                            if(maintenanceDetail==null) {
                                ApiManager.errorMessageHandle2ForAuthorize(response);
                                return;
                            }
                            mView.get().displayMaintenanceDetail(maintenanceDetail);
                        }
                        ,e->{
                            String msg = "";
                            // Network failures arrive as IOException. msg becomes the no_internet
                            // string, or stays "ERROR" if that lookup throws.
                            if(e instanceof IOException){
                                msg = "ERROR";
                                try{msg = context.getString(R.string.no_internet);}catch(Exception ex){}
                            }else {
                                // Otherwise the cause's message wins over the exception's own: an
                                // exception whose cause says "Unauthenticated." yields that text
                                // even if its own message differs.
                                msg = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                            }
                            // Only an exact match on "Unauthenticated." goes to
                            // handleUnauthorised; any other message, null included, goes to
                            // onError.
                            if("Unauthenticated.".equals(msg))
                                mView.get().handleUnauthorised();
                            else {
                                mView.get().onError(msg);
                            }
                        });
        // Registered so unBind can cancel it; finished subscriptions stay in the composite until
        // then.
        compositeSubscription.add(subscription);
    }
}
