/*
 * Fetches one exclusive promotion's detail with an access token and promotion id. The call runs on
 * an io scheduler and its result is delivered on the Android main thread. A non-null body goes to
 * the view, and a null body goes to ApiManager's authorisation-aware error handler. Errors are
 * turned into a message, and the exact text "Unauthenticated." sends the view to
 * handleUnauthorised instead of onError. Subscriptions collect in a composite that unBind clears.
 */
package com.dradavex.hcommerce.Fragment.ExclusivePromotionDetailPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.ExclusivePromotionDetailReturn;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ExclusivePromotionDetailPresenter implements ExclusivePromotionDetailContract.Presenter{

    /**
     * Held weakly so that a pending request does not keep the fragment alive. setView must run
     * before requestPromotionDetail.
     */
    private WeakReference<ExclusivePromotionDetailContract.View> mView;

    private Context context;
    private final CompositeSubscription compositeSubscription;

    public ExclusivePromotionDetailPresenter(Context context) {
        this.context = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void unBind() {
        compositeSubscription.clear();
    }


    @Override
    public void setView(ExclusivePromotionDetailContract.View view) {
        mView = new WeakReference<ExclusivePromotionDetailContract.View>(view);
    }

    @Override
    public void requestPromotionDetail(String accessToken,String promotionId) {
        Subscription sub=  ApiManager.getExclusivePromotionDetail(context,accessToken,promotionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Response<ExclusivePromotionDetailReturn> response) ->{

                    ExclusivePromotionDetailReturn promotionDetail = response.body();
                    if(promotionDetail == null){
                        ApiManager.errorMessageHandle2ForAuthorize(response);
                    }else{
                        mView.get().displayPromotionDetailInf(promotionDetail);

                    }
                },e->{
                    String msg = "ERROR";
                    // For example, an IOException yields the no-internet string and goes to
                    // onError. A failure whose cause says "Unauthenticated." yields that text and
                    // reaches handleUnauthorised.
                    if (e instanceof IOException) {
                        try {
                            msg = context.getString(R.string.no_internet);
                        } catch (Exception ignored) {
                        }
                    }else{
                        msg = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                    }

                    // Only an exact match takes the logout path. Because the literal is on the
                    // left, a null message does not throw and simply falls through to onError.
                    if("Unauthenticated.".equals(msg)){
                       mView.get().handleUnauthorised();
                    }
                    else
                        mView.get().onError(msg);
                });
        compositeSubscription.add(sub);
    }
}
