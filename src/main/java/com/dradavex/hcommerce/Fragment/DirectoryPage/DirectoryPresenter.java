/*
 * Runs the directory screen's network work with RxJava. Category, floor and shop requests run on
 * the io scheduler and deliver results on the main thread to a weakly held view. Every
 * subscription, including the debounced live search on the name box, goes into one
 * CompositeSubscription, so unBind cancels them together. setView must be called before any
 * request, because each callback reads the view through mView. The "all" entries prepended to
 * categories and floors are recognized later by their localized name and turned back into a null
 * filter.
 */
package com.dradavex.hcommerce.Fragment.DirectoryPage;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.DirectorgyCategoryInf;
import com.dradavex.hcommerce.API.GsonObject.DirectoryFloorInformation;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.RxSearch;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DirectoryPresenter implements DirectoryContract.Presenter {
    private Context mContext;
    /**
     * Weak, so the presenter does not keep the fragment reachable; each callback gets the view
     * with get().
     */
    private WeakReference<DirectoryContract.View> mView;
    private CompositeSubscription compositeSubscription;

    public DirectoryPresenter(Context mContext) {
        this.mContext = mContext;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unBind() {
        // clear unsubscribes every pending request and the live search but leaves the composite
        // usable, so later requests can still be added.
        compositeSubscription.clear();
    }

    @Override
    public void setView(DirectoryContract.View mView) {
        this.mView = new WeakReference<>(mView);

    }

    @Override
    public void requestFloorCategoryShopInformation(String buildingID) {
        // The category, floor and shop requests run independently and may complete in any order.
        Subscription categorySubscription = ApiManager.getDirectoryCategory(mContext,buildingID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                    DirectorgyCategoryInf information = categoryResponse.body();
                    // A response without a body goes to ApiManager's error handling, and the view
                    // is not updated.
                    if (information ==null){
                        ApiManager.errorMessageHandle(categoryResponse);
                    }else {
                        try {
                            // Puts an entry carrying only a name, the all_category string, at
                            // position 0; if the body has no category list the
                            // NullPointerException is ignored and the view gets the data
                            // unchanged.
                            DirectorgyCategoryInf.CategoriesBean tmp = new DirectorgyCategoryInf.CategoriesBean();
                            tmp.setName(mContext.getString(R.string.all_category));
                            information.getCategories().add(0,tmp);
                        }catch (NullPointerException ignored){}
                        mView.get().populateCategoryList(information);
                    }
                },e->{
                    String errorMessage;
                    // Network failures map to the no_internet string, or to "ERROR" if that lookup
                    // throws; other errors use the cause's message when there is a cause,
                    // otherwise their own.
                    if(e instanceof IOException) {
                        errorMessage = "ERROR";
                        try{
                            errorMessage = mContext.getString(R.string.no_internet);
                        }catch (Exception ignored){}
                    }else{
                        errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                    }
                    mView.get().onError(errorMessage);
                });
        // Added to the composite so unBind cancels it.
        compositeSubscription.add(categorySubscription);

        Subscription floorSubscription = ApiManager.getDirectoryFloor(mContext,buildingID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(floorResponse->{
                    DirectoryFloorInformation directoryFloorInformation = floorResponse.body();
                    if (directoryFloorInformation ==null){
                        ApiManager.errorMessageHandle(floorResponse);
                    }else {
                        try {
                            // Same pattern as for categories, with the all_floors string as the
                            // first floor entry.
                            DirectoryFloorInformation.FloorBean bean = new DirectoryFloorInformation.FloorBean();
                            bean.setName(mContext.getString(R.string.all_floors));
                            directoryFloorInformation.getFloor().add(0, bean);
                        }catch (NullPointerException ignored){}
                        mView.get().populateFloorList(directoryFloorInformation);
                    }
                },e->{
                    String errorMessage;
                    if(e instanceof IOException) {
                        errorMessage = "ERROR";
                        try{
                            errorMessage = mContext.getString(R.string.no_internet);
                        }catch (Exception ignored){}
                    }else{
                        errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                    }
                    mView.get().onError(errorMessage);
                });
        compositeSubscription.add(floorSubscription);


        // The third request fetches the full shop list with no name, category or floor filter, so
        // the view also shows the index bar.
        requestShops(buildingID,null,null,null);
    }

    /*
    set on item spinner click
     */

    @Override
    public void floorSpinnerClickListenSetUp(Spinner spFloor, List<DirectoryFloorInformation.FloorBean> floorBeanList) {
        spFloor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                // index matches a list position because this is the same list given to the floor
                // adapter, with the "all" entry at 0.
                DirectoryFloorInformation.FloorBean tmp = floorBeanList.get(index);
                // The "all" entry is recognized by its name, not its position; a match is reported
                // as null, meaning no floor filter.
                if (tmp.getName().equals(mContext.getString(R.string.all_floors))){
                    mView.get().floorSelect(null);
                }else {
                    mView.get().floorSelect(tmp);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void categorySpinnerClickListenSetUp(Spinner spinner, List<DirectorgyCategoryInf.CategoriesBean> categoryBeanList) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                DirectorgyCategoryInf.CategoriesBean tmp = categoryBeanList.get(index);
                // As with floors, a name equal to all_category is reported as null, which clears
                // the category filter.
                if (tmp.getName().equals(mContext.getString(R.string.all_category))){
                    mView.get().categorySelect(null);
                }else {
                    mView.get().categorySelect(tmp);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /*
    setSearchView
     */

    @Override
    public void setEdittextLiveSearch(EditText edShopName) {
        // debounce emits text only after 300 ms without a change, so typing "abc" quickly produces
        // one search for "abc" instead of three.
        Subscription subscription = RxSearch.fromSearchView(edShopName)
                .debounce(300,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> {
                    // An empty box becomes null, which requests the full list and shows the index
                    // bar.
                    if(string.isEmpty()) {
                        string = null;
                    }
                    mView.get().liveSearchStringResponse(string);
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void requestShops(String buildingID, String shopName, Integer categoryID, Integer floorID) {
        Subscription shopSubscription = ApiManager.getDirectoryShopsWithIndex(
                mContext,
                buildingID,
                categoryID,
                floorID,
                shopName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopAndIndexList->{
                    // True only when no name was given; an empty string counts as a name and hides
                    // the index bar.
                    boolean shouldAddIndex = shopName ==null;
                    mView.get().populateSearchedShopList(shopAndIndexList,shouldAddIndex);
                },e->{
                    String errorMessage;
                    if(e instanceof IOException) {
                        errorMessage = "ERROR";
                        try{
                            errorMessage = mContext.getString(R.string.no_internet);
                        }catch (Exception ignored){}
                    }else{
                        errorMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
                    }
                    mView.get().onError(errorMessage);
                });
        compositeSubscription.add(shopSubscription);

    }
}
