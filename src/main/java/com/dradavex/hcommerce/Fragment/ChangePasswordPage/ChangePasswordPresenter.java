/*
 * Checks that the two new-password entries match and, if they do, sends the change request on an
 * IO thread and delivers the result on the main thread to a weakly held view. A parsed body goes
 * to resetpasswordSuccess, and a null body is passed to ApiManager's authorisation error handler.
 * Failures become a message routed to handleUnauthorised or onError. Each subscription is
 * collected so unBind can cancel it.
 */
package com.dradavex.hcommerce.Fragment.ChangePasswordPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.ResetPasswordReturn;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChangePasswordPresenter implements ChangePasswordContract.Presenter {

    private Context context;
    private WeakReference<ChangePasswordContract.View> mView;
    private final CompositeSubscription compositeSubscription;

    public ChangePasswordPresenter(Context context) {
        // Keeps only the application context, so a presenter that outlives the fragment does not
        // hold the fragment's context.
        this.context = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        compositeSubscription.clear();
    }

    @Override
    public void setView(ChangePasswordContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void requestChangePassword(String accessToken, String oldPassword, String newPassword, String newPasswordAgain) {

        // A mismatch is reported locally with no network call; for example "abc1" and "abc2" send
        // the not-match string to onError.
        if(!newPassword.equals(newPasswordAgain)){
            String msg = context.getString(R.string.new_password_not_match);
            mView.get().onError(msg);
        }else {
            Subscription s = ApiManager.resetPassword(context,accessToken,oldPassword,newPassword,newPasswordAgain)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        ResetPasswordReturn resetPasswordReturn = response.body();
                        // With no parsed body, the raw response is handed to ApiManager instead of
                        // the view.
                        if(resetPasswordReturn == null){
                            ApiManager.errorMessageHandle2ForAuthorize(response);
                        }else {
                            String msg = resetPasswordReturn.getMessage();
                            boolean status = resetPasswordReturn.isStatus();
                            mView.get().resetpasswordSuccess(status,msg);
                        }


                    },e->{
                        String msg = "ERROR";
                        // An IOException is shown as a connectivity failure. Other errors use the
                        // wrapped cause's message, or their own without a cause.
                        if(e instanceof IOException){
                            try {
                                msg = context.getString(R.string.no_internet);
                            }catch (Exception e1){

                            }

                        }else {
                            msg = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                        }

                        // Only an exact "Unauthenticated." message, taken from the error or its
                        // cause, triggers the forced-logout path.
                        if("Unauthenticated.".equals(msg)){
                            mView.get().handleUnauthorised();
                        }else {
                            mView.get().onError(msg);
                        }
                    });

            // Added so unBind can cancel the request if the view is destroyed before the request
            // finishes.
            compositeSubscription.add(s);
        }
    }



}
