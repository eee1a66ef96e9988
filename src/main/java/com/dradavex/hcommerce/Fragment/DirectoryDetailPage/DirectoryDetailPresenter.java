/*
 * Fetches one shop's details for a detail view. The request runs on an IO thread and its result is
 * delivered on the main thread, where the view receives either the parsed body or an error
 * message. Each subscription goes into a composite that unBind clears, and setView must be called
 * before requestDirectoryDetail because both callbacks read the view.
 */
package com.dradavex.hcommerce.Fragment.DirectoryDetailPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.ShopDetailReturn;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DirectoryDetailPresenter implements DirectoryDetailContract.Presenter {

    private Context mContext;
    /**
     * Weak, so the presenter does not keep a destroyed view alive.
     */
    private WeakReference<DirectoryDetailContract.View> mView;
    private CompositeSubscription compositeSubscription;

    public DirectoryDetailPresenter(Context context) {
        // The application context outlives the fragment, so holding it here cannot leak the
        // fragment's activity.
        this.mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // clear unsubscribes the requests it holds but, unlike unsubscribe, leaves the composite
        // usable for later requests.
        compositeSubscription.clear();
    }

    @Override
    public void setView(DirectoryDetailContract.View view) {
        this.mView = new WeakReference<>(view);
    }

    @Override
    public void requestDirectoryDetail(String buildingID, String shopID) {
        Subscription s = ApiManager.getDirectoryShopDetail(mContext, buildingID, shopID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            ShopDetailReturn shopDetail = response.body();
            if (shopDetail != null) {
                mView.get().displayDirectoryDetail(shopDetail);
            } else {
                // A response with no body goes to ApiManager's handler; the view is not called, so
                // its progress bar stays as it was.
                ApiManager.errorMessageHandle(response);
            }
        }, err -> {
            String errorMessage = "ERROR";
            // Network failures get the localized no-connection text. Other errors show their
            // cause's message, or their own without a cause.
            if (err instanceof IOException) {
                try {
                    errorMessage = mContext.getString(R.string.no_internet);
                } catch (Exception e) {
                    // keep the generic message
                }

            } else {
                errorMessage = err.getCause() == null ? err.getMessage() : err.getCause().getMessage();
            }
            mView.get().onError(errorMessage);
        });

        compositeSubscription.add(s);
    }

}
