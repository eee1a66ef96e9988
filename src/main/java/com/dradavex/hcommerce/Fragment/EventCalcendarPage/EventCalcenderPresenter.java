package com.dradavex.hcommerce.Fragment.EventCalcendarPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.HappeningObject;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fetches a building's event list and reports it to a view. The view is held weakly and must be
 * set with setView before requestEventList. The request subscribes on the io scheduler and its
 * callbacks run on the main thread. Each subscription joins a composite that unBind clears when
 * the fragment's view is destroyed.
 */
public class EventCalcenderPresenter implements EventCalcenderContract.Presenter {

    /**
     * Held weakly so that a pending request does not keep the fragment alive; both callbacks
     * dereference it.
     */
    private WeakReference<EventCalcenderContract.View> mView;
    private CompositeSubscription compositeSubscription;

    private Context mContext;


    public EventCalcenderPresenter(Context context) {
        // Stores only the application context, so no activity is held while requests run.
        mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        compositeSubscription.clear();
    }

    @Override
    public void setView(EventCalcenderContract.View v) {
        mView = new WeakReference<>(v);
    }

    @Override
    public void requestEventList(String id) {

        Subscription s= ApiManager.getHappeningInformation(mContext,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponse -> {
                    HappeningObject result = listResponse.body();
                    // A null body goes to ApiManager.errorMessageHandle instead of to the view.
                    if(result == null){
                        ApiManager.errorMessageHandle(listResponse);
                    } else {

                        List<HappeningObject.DataBean> ls =result.getData();
                        // A null data list skips the view call, so the adapter keeps its current
                        // contents.
                        if(ls!=null)mView.get().populateEventList(ls);

                    }


                }, error -> {

                    String errorMessage;
                    // An IOException, such as a lost connection, shows the no_internet string.
                    // "ERROR" remains only if looking up that string throws.
                    if (error instanceof IOException){
                        errorMessage="ERROR";
                        try {
                            errorMessage=mContext.getString(R.string.no_internet);
                        }catch (Exception e){}


                    }else {
                        // Errors other than IOException show the message of their cause, or their own without one.
                        errorMessage=error.getCause() == null ? error.getMessage() : error.getCause().getMessage();
                    }
                    mView.get().onError(errorMessage);

                });
        // Adding the subscription to the composite lets unBind cancel the request.
        compositeSubscription.add(s);
    }
}
