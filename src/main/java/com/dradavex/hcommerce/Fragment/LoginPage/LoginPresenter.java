/*
 * Logs in by calling the API on an IO thread, saves the returned access token, then tells its view
 * on the main thread that login succeeded or passes it an error message. Each request's
 * subscription is kept in a composite so unBind can cancel pending logins. The view is held
 * weakly, while the context is the application context.
 */
package com.dradavex.hcommerce.Fragment.LoginPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.LoginSuccessInformation;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.Presenter {

    private CompositeSubscription compositeSubscription;
    /**
     * The application context is held strongly because, unlike an activity, it lives as long as
     * the process.
     */
    private Context mContext;

    private WeakReference<LoginContract.View> view;



    public LoginPresenter(Context c) {
        mContext = c.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Replaces the composite that unBind clears and new requests join, so requests already added
     * to the old one are no longer cancelled by unBind.
     */
    public void setCompositeSubscription(CompositeSubscription compositeSubscription) {
        this.compositeSubscription = compositeSubscription;
    }

    @Override
    public void unBind() {
        compositeSubscription.clear();
    }

    @Override
    public void requestLoginAndSaveTheAccessToken(String email, String password,String deviceId, final boolean isRememberMe) {
        // The login call runs on Schedulers.io(), and both callbacks run on the main thread.
        Subscription subs = ApiManager.login(email, password,deviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<LoginSuccessInformation>>() {
                    @Override
                    public void call(Response<LoginSuccessInformation> response) {
                        LoginSuccessInformation result = response.body();
                        if (result == null) {
                            // A response without a body goes to the authorization-specific error
                            // handler instead of LoginSuccess.
                            ApiManager.errorMessageHandle2ForAuthorize(response);
                        } else {
                            String tokenType = result.getToken_type();
                            String token = result.getAccess_token();
                            // A missing token becomes "", so the saved value and the callback
                            // argument are never null.
                            if (token == null) {
                                token = "";
                            }
                            // The token is saved before the view is told, so any code run from
                            // LoginSuccess can already read it.
                            AccessTokenHelper.saveTheAccessToken(mContext, token);

                            view.get().LoginSuccess(token);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        String errorMsg;
                        // Network failures show the no-internet text, and "ERROR" stays only if
                        // reading the string throws.
                        if( throwable instanceof IOException ){
                            errorMsg="ERROR";
                            try{
                                errorMsg = mContext.getString(R.string.no_internet);
                            }catch (Exception e){
                            }
                        }else{
                            // The cause's message is preferred when there is one; otherwise the
                            // throwable's own message is used, which may be null.
                            errorMsg=throwable.getCause()==null?throwable.getMessage():throwable.getCause().getMessage();
                        }
                        view.get().onError(errorMsg);
                    }
                });
        // Kept so that unBind can cancel this login if the view goes away.
        compositeSubscription.add(subs);
    }


    @Override
    public void setView(LoginContract.View view) {
        this.view = new WeakReference<LoginContract.View>(view);
    }


}
