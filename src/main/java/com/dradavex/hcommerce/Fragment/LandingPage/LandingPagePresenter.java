/*
 * Fetches the landing page data in the background, reshapes it and pushes it to the view on the
 * main thread. The fragment creates the presenter, calls setView, then requestPageInformation.
 * Each request's subscription is collected so unBind can cancel every pending one when the view
 * goes away. The view is held only weakly.
 */
package com.dradavex.hcommerce.Fragment.LandingPage;

import android.content.Context;
import android.util.Log;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformation;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LandingPagePresenter implements LandingPageContract.Presenter {
    private Context mContext;
    private final CompositeSubscription compositeSubscription;
    private WeakReference<LandingPageContract.View> view;
    private ArrayList<String> savedBuildingLinkList;

    public LandingPagePresenter(Context context) {
        // Holding the application context keeps the presenter from retaining the fragment's
        // activity.
        mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void setView(LandingPageContract.View v) {
        // A weak reference so the presenter does not keep the view alive.
        view = new WeakReference<LandingPageContract.View>(v);
    }

    @Override
    public void requestPageInformation() {
        // The call runs on the IO scheduler and its results are delivered on the main thread,
        // where the view may touch its widgets.
        Subscription subscription = ApiManager.getLandingPageInformation(mContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    LandingPageInformation pageInformation = r.body();
                    // A response without a body goes to the shared error handler, and the view
                    // gets no callback.
                    if (pageInformation == null) {
                        ApiManager.errorMessageHandle(r);
                    } else {
                        List<LandingPageInformation.BuildingsBean> buildings = pageInformation.getBuildings();
                        String landingText = pageInformation.getLanding().getText();
                        LandingPageInformation.TopWhatshotBean top_whatshot = pageInformation.getTop_whatshot();
                        LandingPageInformation.ComingSoonBean coming_soonData = pageInformation.getComing_soon();
                        // When coming soon is enabled, a made-up building carrying its image and
                        // the coming-soon id is put first, so it is the gallery's first item and
                        // turns a single building into a two-item gallery.
                        if (coming_soonData.getEnable() == 1) {
                            LandingPageInformation.BuildingsBean comingSoon = new LandingPageInformation.BuildingsBean();
                            comingSoon.setBackground_pic(coming_soonData.getImage());
                            comingSoon.setId(StaticStringnadInt.COMING_SOON_BUILDING_ID);
                            comingSoon.setTitle("");
                            buildings.add(0, comingSoon);
                        }

                        // The list goes first, so the first of the three calls already hides the
                        // progress bar.
                        view.get().populateTheBuildList(buildings);
                        view.get().displayTheLandingText(landingText);
                        view.get().displayWhatHot(top_whatshot);
                        Log.d("","");
                    }
                }, e -> {
                    String errorMessage;
                    if (e instanceof IOException) {
                        // Network failures show the localized no-internet text, falling back to
                        // the fixed string if the lookup throws; other errors show the cause's
                        // message, or the error's own message if it has no cause.
                        errorMessage = "ERROR";
                        try {
                            errorMessage = mContext.getString(R.string.no_internet);
                        } catch (Exception exce) {
                        }
                    } else {
                        Throwable cause = e.getCause() != null ? e.getCause() : e;
                        errorMessage = cause.getMessage();
                    }
                    view.get().onError(errorMessage);
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void unBind() {
        // clear() unsubscribes every pending request but leaves the composite usable, so a request
        // made after the view comes back can still be added.
        compositeSubscription.clear();
    }
}
