/*
 * Runs the main screen's startup checks and background logout for a view passed in through
 * setView, which must be called before any method that reports to the view. checkLoginState reads
 * the saved access token and remember-me setting directly. The other calls are RxJava requests
 * that run on the IO thread. checkAppVersion and postAppDevice both send the device details and
 * Firebase token to the same endpoint, and only checkAppVersion acts on the reply. Every request
 * is added to one CompositeSubscription, which unBind clears.
 */
package com.dradavex.hcommerce;

import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.AppVersionReturn;
import com.dradavex.hcommerce.API.GsonObject.LogoutSuccessReturn;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.DataStore;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.io.IOException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainActivityPresenter implements MainContract.Presenter {
    private static final String TAG = "MainActivityPresenter";
    private Context mContext;
    private CompositeSubscription compositeSubscription;

    /**
     * The context is used to read stored settings and string resources. The composite is created
     * once here and reused after every unBind.
     */
    public MainActivityPresenter(Context context){
        this.mContext = context;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void unBind() {
        // clear() unsubscribes every request added so far. Unlike unsubscribe(), it leaves the
        // composite open, so later checks can add new requests.
        compositeSubscription.clear();
    }

    private MainContract.View mView;

    @Override
    public void setView(MainContract.View view) {
        mView = view;
    }


    public void presentForceUpdateDialog(String appUrl, String message){
        // A reply that lacks either value, or has it empty, shows no dialog. For example, an
        // app_url with a message of "" leaves the screen as it is.
        if (appUrl !=null && message !=null && !appUrl.isEmpty() && !message.isEmpty()) {
            mView.displayForceUpdateDialog(appUrl, message);
        }
    }

    @Override
    public void checkLoginState() {
        String accessToken  = AccessTokenHelper.getTheSavedAccessToken(mContext);
        boolean rememberMe = DataStore.getRememberMeSetting(mContext);
        // Both conditions are needed: a saved token with remember-me switched off still counts as
        // not logged in. No profile is fetched here, so loginStateOK gets null.
        if (!accessToken.isEmpty() && rememberMe) {
            mView.loginStateOK(null);
        }else{
            mView.loginStateNotOK("");
        }
    }

    @Override
    public void checkAppVersion() {
        // This may be null; unlike postAppDevice, this method still sends the request without it.
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + token);
        String device_id = StaticMathod.getDeviceID(mContext);
        String model = StaticMathod.getDeviceModel();
        String version = StaticMathod.getAppVersion();
        String accessToken = AccessTokenHelper.getTheSavedAccessToken(mContext);
        String os_version = StaticMathod.getOSVersion();
        // Results come back on the main thread because they may open a dialog on the view.
        // Failures fall into an empty handler, so the check has no visible effect.
        Subscription subscription = ApiManager.postAppDevices(mContext, accessToken, device_id, version, model, os_version, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appVersionReturnResponse -> {
                    AppVersionReturn body = appVersionReturnResponse.body();

                    try{
                        if (body != null){
                            String app_url = body.getApp_url();
                            String message = body.getMessage();
                            presentForceUpdateDialog(app_url,message);
                        }
                    }catch (Exception throwable){
                        // Rethrows the caught exception as an unchecked one out of the success
                        // callback.
                        Exceptions.propagate(throwable);
                    }
                },throwable -> {

                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void postAppDevice() {
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + token);
        // Nothing is registered until Firebase has issued a token.
        if (token == null){
            return;
        }
        String device_id = StaticMathod.getDeviceID(mContext);
        String model = StaticMathod.getDeviceModel();
        String version = StaticMathod.getAppVersion();
        String accessToken = AccessTokenHelper.getTheSavedAccessToken(mContext);
        String os_version = StaticMathod.getOSVersion();
        // observeOn(immediate) keeps the reply on the IO thread, since both outcomes are only
        // logged and nothing touches the view.
        Subscription subscription = ApiManager.postAppDevices(mContext, accessToken, device_id, version, model, os_version, token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(appVersionReturnResponse -> Log.d("", ""),
                        throwable -> Log.d("", ""));
        compositeSubscription.add(subscription);
    }

    @Override
    public void callLogOutInBackground(String access_token) {
        Subscription subscription = ApiManager.logOut(mContext, access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogoutSuccessReturn body = response.body();
                    // A missing body means the server did not return a usable success reply. The
                    // response goes to ApiManager's error handler, and the stored token is kept.
                    if (body == null) {
                            ApiManager.errorMessageHandle2ForAuthorize(response);
                        return;
                    }

                    boolean success = body.isSuccess();
                    if (success){
                        // Saves an empty token. checkLoginState then treats it as logged out.
                        AccessTokenHelper.saveTheAccessToken(mContext,"");
                    }
                }, throwable -> {
                    String errorMessage = "ERROR";
                    // Network failures show the localized no-internet text. If that lookup throws,
                    // the message stays "ERROR".
                    if (throwable instanceof IOException){
                        try{
                           errorMessage = mContext.getString(R.string.no_internet);
                        }catch (Exception e){

                        }
                    }else{
                        // Other errors report the wrapped cause's message when there is one, or
                        // else the throwable's own message.
                        Throwable cause = throwable.getCause();
                        errorMessage = (cause != null ? cause : throwable).getMessage();
                    }
                    mView.onError(errorMessage);

                });
        compositeSubscription.add(subscription);
    }
}
