/*
 * Fetches the coming-soon list on an IO thread and hands it, on the main thread, to a weakly held
 * view. A parsed body's entries go to displayComingSoon, and a null body is passed to ApiManager's
 * authorisation error handler. Any failure becomes an onError message. Each request is added to a
 * composite so unBind can cancel it.
 */
package com.dradavex.hcommerce.Fragment.ComingSoonPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.ComingSoonReturn;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ComingSoonPresenter implements ComingSoonCongtract.Presenter {

    private Context mContext;
    private WeakReference<ComingSoonCongtract.View> mView;
    private CompositeSubscription compositeSubscription;

    public ComingSoonPresenter(Context context) {
        // Only the application context is kept, so the presenter holds no reference to the
        // fragment's context.
        this.mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void unBind() {
        compositeSubscription.clear();
    }

    @Override
    public void setView(ComingSoonCongtract.View view) {
        this.mView = new WeakReference<>(view);
    }

    @Override
    public void requestComingSoon(String accessToken) {
        Subscription subscription = ApiManager.getComingSoon(mContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ComingSoonReturn comingSoonReturn = response.body();
                    if(comingSoonReturn== null){
                        ApiManager.errorMessageHandle2ForAuthorize(response);
                    }else {
                        // The parsed list goes straight to the view, which builds the pager
                        // adapter from it.
                        mView.get().displayComingSoon(comingSoonReturn.getComing_soon());
                    }

                },e->{
                    String msg = "ERROR";
                    // An IOException is shown as no internet. Other errors show the wrapped
                    // cause's message (their own without a cause), with no unauthorised check.
                    if(e instanceof IOException){
                        try {
                            msg = mContext.getString(R.string.no_internet);
                        }catch (Exception e1){

                        }

                    }else {
                        msg = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                    }
                    mView.get().onError(msg);
                });
        // Tracked so that unBind, called from onDestroyView, can cancel a response still in
        // flight.
        compositeSubscription.add(subscription);
    }
}
