/*
 * Fetches the maintenance event list off the main thread and hands the View the data list, an
 * error message or a loss of authentication, on the main thread. setView must run before
 * requestCalendarEvent, because the callbacks read the View through the stored weak reference.
 * Each request's Subscription is collected so unBind can cancel calls still in flight.
 */
package com.dradavex.hcommerce.Fragment.MaintenanceCalendarPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.MaintenanceCalenderReturn;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MaintenanceCalendarPresenter implements MaintenanceCalendarContract.Presenter{
    /**
     * Weak, so an unfinished request does not keep the fragment alive.
     */
    private WeakReference<MaintenanceCalendarContract.View> mView;
    private Context context;
    private final CompositeSubscription compositeSubscription;

    public MaintenanceCalendarPresenter(Context context){
        // The application context is used for the API call and the no-internet string, so the
        // presenter never holds the Activity.
        this.context = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // clear keeps the composite usable, so the fetch that onCreateView starts for a recreated
        // view can still register.
        compositeSubscription.clear();
    }

    @Override
    public void setView(MaintenanceCalendarContract.View view) {
        mView = new WeakReference<MaintenanceCalendarContract.View>(view);
    }

    @Override
    public void requestCalendarEvent(String token) {
        Subscription subscription = ApiManager.getMaintenances(context,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MaintenanceCalenderReturn maintenanceCalendar = response.body();
                    // A null body goes to ApiManager's handler, and the View is not called.
                    if(maintenanceCalendar ==null) {
                        ApiManager.errorMessageHandle2ForAuthorize(response);
                        return;
                    }
                    List<MaintenanceCalenderReturn.DataBean> data = maintenanceCalendar.getData();
                    mView.get().displayCalendarEvent(data);
                }
                        ,e->{
                            String msg = "";
                            // An IOException gives the no_internet string, or "ERROR" if that
                            // lookup throws.
                            if(e instanceof IOException){
                                msg = "ERROR";
                                try{msg = context.getString(R.string.no_internet);}catch (Exception ex){}
                            }else {
                                // The cause's message is preferred over the exception's own;
                                // either may be null.
                                msg = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                            }
                            // Only the exact text "Unauthenticated." counts as lost
                            // authentication; everything else, null included, goes to onError.
                            if("Unauthenticated.".equals(msg))
                                mView.get().handleUnauthorised();
                            else {
                                mView.get().onError(msg);
                            }
                        });
        // Kept until unBind clears it.
        compositeSubscription.add(subscription);
    }
}
