/*
 * Runs the profile screen's two network calls, logout and fetching the current user, and reports
 * their results to a weakly held view. Each request builds an ApiManager observable, runs it on
 * the IO scheduler and delivers results on the main thread. Its subscription goes into one shared
 * CompositeSubscription, so unBind can cancel every call in flight. setView must be called before
 * any callback fires, because both the success and error paths dereference mView. A null response
 * body is passed to ApiManager's authorisation error handler instead of the view.
 */
package com.dradavex.hcommerce.Fragment.ProfilePage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.LogoutSuccessReturn;
import com.dradavex.hcommerce.API.GsonObject.MeReturnObject;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProfilePresenter implements ProfilePageContract.Presenter {

    /**
     * Weak so that a pending request does not keep the view alive.
     */
    private WeakReference<ProfilePageContract.View> mView;
    private Context mContext;
    private CompositeSubscription compositeSubscription;

    public ProfilePresenter(Context context) {
        // The application context is kept rather than the caller's, so requests that outlive the
        // screen do not hold on to it.
        this.mContext = context.getApplicationContext();

        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // Unlike unsubscribe, clear leaves the composite usable, so the same presenter can issue
        // new requests after unBind.
        compositeSubscription.clear();
    }

    @Override
    public void setView(ProfilePageContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void requestLogout(String accessToken) {
        Subscription subscription = ApiManager.logOut(mContext, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response-> {
                            LogoutSuccessReturn result = response.body();

                            if (result == null) { // Something error
                                ApiManager.errorMessageHandle2ForAuthorize(response);
                            } else {
                                // The stored token is overwritten only on a reported success, and
                                // logoutSuccess runs after that save.
                                if (result.isSuccess()) {
                                    AccessTokenHelper.saveTheAccessToken(mContext, "");
                                    mView.get().logoutSuccess();
                                } else {
                                    // A body with success false passes the server's message to the
                                    // view and leaves the stored token as it was.
                                    mView.get().onError(result.getMessage());
                                }
                            }

                        },

                        e-> {
                            String errorMessage;

                            // Network failures become the no_internet text; "ERROR" remains only
                            // if that resource lookup throws.
                            if (e instanceof IOException) {
                                errorMessage = "ERROR";
                                try {
                                    errorMessage = mContext.getString(R.string.no_internet);
                                } catch (Exception k){}

                            } else {
                                // A wrapped exception reports its cause's message, which may be
                                // null, and an unwrapped one reports its own message.
                                errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                            }

                            mView.get().onError(errorMessage);
                        }
                );

        // Each call adds a new subscription rather than replacing an earlier one, so two logout
        // taps run two requests.
        compositeSubscription.add(subscription);
    }

    @Override
    public void requestCurrentUserInf(String accessToken) {
        Subscription subscription = ApiManager.getLoginedInformation(mContext, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            MeReturnObject userInf = response.body();
                            if (userInf == null) { // Something error
                                ApiManager.errorMessageHandle2ForAuthorize(response);
                            } else {
                                mView.get().displayTheUserInf(userInf);
                            }
                        },

                        e-> {
                            String errorMessage;

                            if (e instanceof IOException) {
                                errorMessage = "ERROR";
                                try {
                                    errorMessage = mContext.getString(R.string.no_internet);
                                } catch (Exception k){}

                            } else {
                                errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                            }

                            // Only this path compares message text: a failure whose chosen message
                            // is exactly "Unauthenticated." goes to handleUnauthorised. Logout
                            // failures always go to onError.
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
