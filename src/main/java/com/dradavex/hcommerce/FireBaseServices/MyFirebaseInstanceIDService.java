/*
 * When Firebase issues a new instance ID token, this service registers the device with the
 * backend. It sends that token along with the device ID, model, app version, OS version and the
 * saved access token. If the reply carries both a non-empty app URL and a message, they are
 * relayed as a local VERSION_CHECK broadcast with url and message extras, for a receiver in the
 * app to act on. The request runs on the IO scheduler, and its subscription is kept in
 * compositeSubscription.
 */
package com.dradavex.hcommerce.FireBaseServices;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.AppVersionReturn;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.StaticMathod;

import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";

    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Called if InstanceID token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the InstanceID token
     * is initially generated so this is where you would retrieve the token.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token received");

        String deviceID = StaticMathod.getDeviceID(this);
        String deviceModel = StaticMathod.getDeviceModel();
        String appVersion = StaticMathod.getAppVersion();
        String accessToken = AccessTokenHelper.getTheSavedAccessToken(getApplicationContext());
        String OSVersion = StaticMathod.getOSVersion();
        // observeOn(Schedulers.immediate()) keeps the result handling on the IO thread, so the
        // broadcast is sent from a background thread.
        Subscription subscription = ApiManager.postAppDevices(getApplicationContext(), accessToken, deviceID, appVersion, deviceModel, OSVersion, refreshedToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(result -> {
                    AppVersionReturn body = result.body();
                    if (body == null){
                        return;
                    }

                    String url = null;
                    String message = null;

                    try {
                        url = body.getApp_url();
                        message = body.getMessage();
                    } catch (Exception e) {

                        // Exceptions.propagate rethrows as an unchecked exception, which RxJava
                        // routes to the error callback below, and that callback does nothing.
                        throw Exceptions.propagate(e);
                    }

                    // Both values must be present and non-empty; otherwise no broadcast is sent.
                    if (url != null && message != null && !url.isEmpty() && !message.isEmpty())
                    {
                        Intent intent = new Intent("VERSION_CHECK"); // it's just an action, does not require receiver to be registered
                        intent.putExtra("url", url);
                        intent.putExtra("message", message);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                }, error -> {
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
