/*
 * Fetches the exclusive promotion list for an access token and reports the result to a weakly held
 * view. requestPromotions runs the ApiManager call on the io scheduler, delivers on the Android
 * main thread, and adds the subscription to a shared CompositeSubscription that unBind clears. A
 * parsed body goes to displayPromotions and a missing body goes to ApiManager. A thrown error
 * becomes a message that goes either to handleUnauthorised or to onError. setView must be called
 * before any response arrives, because the callbacks read mView.
 */
package com.dradavex.hcommerce.Fragment.ExclusivePromotionPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.ExclusivePromotionReturn;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ExclusivePromotionPresenter implements ExclusivePromotionContract.Presenter {

    /**
     * Held weakly, so the presenter does not keep the fragment reachable.
     */
    private WeakReference<ExclusivePromotionContract.View> mView;

    private final CompositeSubscription compositeSubscription;

    private Context context;

    public ExclusivePromotionPresenter(Context context) {
        // Keeps the application context, which outlives the fragment and its activity, for string
        // lookups.
        this.context = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // clear() unsubscribes pending requests but leaves the composite usable, so
        // requestPromotions still works after unBind.
        compositeSubscription.clear();
    }

    @Override
    public void setView(ExclusivePromotionContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void requestPromotions(String access_token) {
        Subscription subscription = ApiManager.getExclusivePromotions(context, access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            ExclusivePromotionReturn promotionReturn = response.body();
                            if(promotionReturn==null){
                                // With no parsed body, this branch makes no call to the view and
                                // leaves the response to ApiManager.
                                ApiManager.errorMessageHandle2ForAuthorize(response);
                                return;
                            }
                            List<ExclusivePromotionReturn.DataBean> dataBeanList = promotionReturn.getData();
                            mView.get().displayPromotions(dataBeanList);

                        }, (Throwable e) -> {
                            String errorMessage;
                            // A network failure maps to the no_internet text, and "ERROR" is kept
                            // if that lookup throws. Any other error uses the message of its
                            // cause, or its own without one.
                            if(e instanceof IOException){
                                errorMessage = "ERROR";
                                try{
                                    errorMessage = context.getString(R.string.no_internet);
                                }catch (Exception e1){
                                }
                            }else{
                                errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                            }

                            // Only an exact match counts: a message of "Unauthenticated." calls
                            // handleUnauthorised, and any other text, null included, goes to
                            // onError.
                            if("Unauthenticated.".equals(errorMessage)){
                                mView.get().handleUnauthorised();
                            }else{
                                mView.get().onError(errorMessage);
                            }

                        }
                );
        compositeSubscription.add(subscription);
    }
}
