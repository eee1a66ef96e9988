/*
 * Fetches the shops for a directory search and reports the result to a view. setView stores the
 * view as a weak reference, and it must be called before requestShops. Each request subscribes on
 * the io scheduler and delivers its callbacks on the main thread. Its subscription is added to a
 * composite that unBind clears.
 */
package com.dradavex.hcommerce.Fragment.DirectoryResultPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.DirectoryShopsInformation;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DirectoryResultPresenter implements DirectoryResultContract.Presenter {

    /**
     * A weak reference, so the presenter does not keep the fragment alive. Both callbacks reach
     * the view through it.
     */
    private WeakReference<DirectoryResultContract.View> mView;
    private CompositeSubscription compositeSubscription;

    private Context mContext;


    public DirectoryResultPresenter(Context context) {
        // Keeps the application context instead of the context passed in, so no activity is held
        // for the length of a request.
        mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        compositeSubscription.clear();
    }

    @Override
    public void setView(DirectoryResultContract.View v) {
        mView = new WeakReference<>(v);
    }

    @Override
    public void requestShops(String buildingID,String keyword,Integer categoryID,Integer floorID) {

        Subscription s= ApiManager.getDirectoryShops(mContext,buildingID,categoryID,floorID,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    DirectoryShopsInformation searchShopsResponse = response.body();
                    // A null body is passed to ApiManager.errorMessageHandle instead of to the
                    // view.
                    if(searchShopsResponse == null){
                        ApiManager.errorMessageHandle(response);
                    } else {

                        // The shop list may be null or empty; populateSearchedShopList handles
                        // both cases.
                        mView.get().populateSearchedShopList(searchShopsResponse.getShops());

                    }



                }, error -> {

                    String errorMessage;
                    // Network failures show the no_internet string; for example, a
                    // SocketTimeoutException is an IOException. "ERROR" is used only if that
                    // string lookup throws.
                    if (error instanceof IOException){
                        errorMessage="ERROR";
                        try {
                            errorMessage=mContext.getString(R.string.no_internet);
                        }catch (Exception e){}


                    }else {
                        // Any other error shows the message of its cause, or its own without one.
                        errorMessage=error.getCause() == null ? error.getMessage() : error.getCause().getMessage();
                    }
                    mView.get().onError(errorMessage);

                });
        // Adding the subscription to the composite lets unBind cancel the request when the
        // fragment's view is destroyed.
        compositeSubscription.add(s);
    }
}
