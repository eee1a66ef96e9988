/*
 * Fetches the signed-in user's reserved services and profile through ApiManager on the io
 * scheduler and hands the results to a weakly held view on the main thread. One request turns the
 * services into a sorted list of distinct service names. Another filters them by status and
 * service name, splits them into current and history groups, and builds a mixed list of headers,
 * entities and a placeholder. A third shows the building name from the profile as the title.
 * setView must be called before any result arrives, because each callback reads the view through
 * viewReference, and every subscription goes into one CompositeSubscription so that unBind can
 * cancel all pending requests together.
 */
package com.dradavex.hcommerce.Fragment.ReservedServicePage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.MeReturnObject;
import com.dradavex.hcommerce.API.GsonObject.UserServiceReturn;
import com.dradavex.hcommerce.Object.NoReservedService;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ReservedServicePresenter implements ReservedServiceContract.Presenter{
    /**
     * Held weakly, so the presenter does not keep the view alive; each success or error callback
     * reads it through get().
     */
    private WeakReference<ReservedServiceContract.View> viewReference;
    private WeakReference<Context> contextReference;
    /**
     * Collects the subscription from each request method so unBind can cancel all of them in one
     * call.
     */
    private CompositeSubscription compositeSubscription;
    public ReservedServicePresenter(Context context){
        contextReference = new WeakReference<Context>(context);
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void setView(ReservedServiceContract.View view) {
        viewReference = new WeakReference<ReservedServiceContract.View>(view);
    }

    @Override
    public void unBind() {
        // clear() unsubscribes the held subscriptions but leaves the composite usable, so new
        // requests still work after unBind.
        compositeSubscription.clear();
    }

    @Override
    public void requestReservedServiceNameList(String access_token){
        // Because observeOn comes before both map steps, the response is unpacked and the names
        // are deduplicated on the main thread; only the network call runs on io.
        Subscription name_list_subscription = ApiManager.getUserService(contextReference.get(), access_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(userServiceReturnResponse -> {
                    // A null body is passed to ApiManager.errorMessageHandle2ForAuthorize before
                    // the data is read.
                    UserServiceReturn user = userServiceReturnResponse.body();
                    if(user==null){
                        ApiManager.errorMessageHandle2ForAuthorize(userServiceReturnResponse);
                    }
                    return user.getData();
                }).map(dataEntities -> {
                    // The set drops repeated names and the sort gives a stable display order, so
                    // services named Pool, Gym, Pool become [Gym, Pool].
                    Set<String> name_list_set = new HashSet<>();
                    for(UserServiceReturn.DataEntity data : dataEntities){
                        name_list_set.add(data.getService().getName());
                    }
                    List<String> name_list = new ArrayList<>(name_list_set);
                    Collections.sort(name_list);
                    return name_list;
                })
                .subscribe(strings -> viewReference.get().displayServiceNameList(strings), throwable -> {
                    throwable.printStackTrace();
                    viewReference.get().onError(throwable.getMessage());
                });
        compositeSubscription.add(name_list_subscription);
    }

    @Override
    public void requestReservedService(String service_state_filter, String access_token, String filter_service_name){
        // The three resource strings are read here on the calling thread; the flatMap below runs
        // on the io thread and only uses the captured strings.
        final String reserved_service = contextReference.get().getResources().getString(R.string.reserved_service);
        final String history = contextReference.get().getResources().getString(R.string.history);
        final String not_have_any_reserved = contextReference.get().getResources().getString(R.string.not_have_any_reserved);
        Subscription subscription = ApiManager.getUserService(contextReference.get(), access_token).subscribeOn(Schedulers.io())
                .flatMap(userServiceReturnResponse -> {
                    UserServiceReturn user = userServiceReturnResponse.body();
                    if(user==null){
                        ApiManager.errorMessageHandle2ForAuthorize(userServiceReturnResponse);
                    }
                    // Filters first and then splits: entries for which StaticMathod.isPutAtHistory
                    // returns true go to history, and all others count as current.
                    List<UserServiceReturn.DataEntity> after_filter = filterTheResult(filter_service_name, service_state_filter, user.getData());
                    List<UserServiceReturn.DataEntity> current_list = new ArrayList<>();
                    List<UserServiceReturn.DataEntity> history_list = new ArrayList<>();
                    for(UserServiceReturn.DataEntity d : after_filter){
                        if(StaticMathod.isPutAtHistory(d)){
                            history_list.add(d);
                        }else{
                            current_list.add(d);
                        }
                    }
                    // The layout is the reserved header, then the current entries or a
                    // NoReservedService placeholder, then the history header and entries only if
                    // there are any. With no current entries and one history entry the list is
                    // [reserved_service, placeholder, history, h1].
                    List<Object> result = new ArrayList<>();
                    result.add(reserved_service);
                    if(current_list.size()>0){
                        result.addAll(current_list);
                    }else{
                        result.add(new NoReservedService(not_have_any_reserved));
                    }
                    if(history_list.size()>0){
                        result.add(history);
                        result.addAll(history_list);
                    }
                    return Observable.just(result);
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> viewReference.get().displayReservedService(list), throwable -> {
                    throwable.printStackTrace();
                    viewReference.get().onError(throwable.getMessage());
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Applies the status filter and then the service-name filter. The literal FILTER_STATE_ALL and
     * the filter_all resource string each skip their filter, and any other value keeps only exact,
     * case-sensitive matches. Both filter arguments must be non-null because equals is called on
     * them.
     */
    private List<UserServiceReturn.DataEntity> filterTheResult(String filter_service_name, String service_state_filter, List<UserServiceReturn.DataEntity> dataEntities) {
        List<UserServiceReturn.DataEntity> state_filter_list = new ArrayList<>();
        if(service_state_filter.equals("FILTER_STATE_ALL")){
            state_filter_list.addAll(dataEntities);
        }else{
            for(UserServiceReturn.DataEntity data : dataEntities){
                if(data.getStatus().equals(service_state_filter)){
                    state_filter_list.add(data);
                }
            }
        }
        List<UserServiceReturn.DataEntity> service_name_filter_list = new ArrayList<>();
        // Called from the io thread, so the context is reached through contextReference at that
        // point.
        if(filter_service_name.equals(contextReference.get().getString(R.string.filter_all))){
            service_name_filter_list.addAll(state_filter_list);
        }else{
            for(UserServiceReturn.DataEntity data : state_filter_list){
                if(data.getService().getName().equals(filter_service_name)){
                    service_name_filter_list.add(data);
                }
            }
        }
        return service_name_filter_list;
    }

    @Override
    public void requestTitle(String access_token) {
        /**
         * 設定Request
         */
        Subscription display_title_subscription = ApiManager.getLoginedInformation(contextReference.get(), access_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null body goes to the authorize error handler, and the method returns
                    // without setting a title.
                    MeReturnObject meReturnObject = response.body();
                    if(meReturnObject==null){
                        ApiManager.errorMessageHandle2ForAuthorize(response);
                        return;
                    }
                    /**
                     * 顯示Title
                     */
                    viewReference.get().displayTitle(meReturnObject.getSuccess().getBuilding_name());
                }, throwable -> {
                    // For an IOException the message is the no_internet resource; if reading it
                    // throws, for example once the context is gone, msg stays "ERROR". For other
                    // errors the cause's message is preferred over the throwable's own.
                    String msg = "";
                    if(throwable instanceof IOException){
                        try{
                            msg = "ERROR";
                            msg = contextReference.get().getString(R.string.no_internet);
                        }catch(Exception e){
                        }
                    }else{
                        msg = throwable.getCause() == null ? throwable.getMessage() : throwable.getCause().getMessage();
                    }
                    // Only the exact server text "Unauthenticated." sends the view to
                    // handleUnauthorised; any other message is shown as an error.
                    if("Unauthenticated.".equals(msg)){
                        viewReference.get().handleUnauthorised();
                    }else{
                        viewReference.get().onError(msg);
                    }
                });
        compositeSubscription.add(display_title_subscription);
    }


}
