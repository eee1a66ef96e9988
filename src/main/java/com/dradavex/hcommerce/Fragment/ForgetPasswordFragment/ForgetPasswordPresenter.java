/*
 * Sends a forgotten-password request for an email and turns the result into a pop-up message for a
 * weakly held view. requestForgetPassword subscribes to ApiManager.forgetPassword on the io
 * scheduler, observes on the main thread, and adds the subscription to a CompositeSubscription
 * that unBind clears. A parsed body yields its message and a missing body is handed to ApiManager.
 * A thrown error becomes a network text or the message of the error or its cause. Each path that
 * reaches the view calls populatePopUpMessage.
 */
package com.dradavex.hcommerce.Fragment.ForgetPasswordFragment;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.ForgetPasswordReturn;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ForgetPasswordPresenter implements ForgetPassowrdContract.Presenter {

    private WeakReference<ForgetPassowrdContract.View> mView;
    private Context mContext;
    private CompositeSubscription compositeSubscription;

    public ForgetPasswordPresenter(Context context) {
        // Only the application context is kept; it serves the string lookups below.
        this.mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        compositeSubscription.clear();
    }



    @Override
    public void requestForgetPassword(String email) {
        Subscription subscription = ApiManager.forgetPassword(mContext, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (Response<ForgetPasswordReturn> response) -> {
                            ForgetPasswordReturn data = response.body();
                            if(data==null){
                                // No message reaches the view from this branch.
                                ApiManager.errorMessageHandle(response);
                                return;
                            }

                            String errorMessage = data.getMessage();
                            // A body without a message falls back to the no_internet text, or to
                            // "ERROR" if that lookup throws; any non-null message is shown
                            // unchanged.
                            if(errorMessage==null){
                                errorMessage = "ERROR";
                                try {
                                    errorMessage = mContext.getString(R.string.no_internet);
                                }catch (Exception e){

                                }

                            }
                            mView.get().populatePopUpMessage(errorMessage);
                }, (Throwable e) -> {
                    String errorMessage;
                    // An IOException means the server gave no reply. Other errors show the message
                    // of their cause, or their own without one.
                    if(e instanceof IOException){
                        errorMessage = "ERROR";
                        try{
                            errorMessage = mContext.getString(R.string.no_internet);
                        }catch (Exception e1){
                        }
                    }else{
                        errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                    }
                    // This can pass null, for example when the chosen exception carries no
                    // message.
                    mView.get().populatePopUpMessage(errorMessage);
                }
        );
        compositeSubscription.add(subscription);
    }


    @Override
    public void setView(ForgetPassowrdContract.View view) {
        mView = new WeakReference<>(view);
    }

}
