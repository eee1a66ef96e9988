/*
 * Declares the maintenance detail screen's contract: the Presenter gets a View through setView,
 * fetches one item by token and id, and answers through displayMaintenanceDetail, onError or
 * handleUnauthorised.
 */
package com.dradavex.hcommerce.Fragment.MainTenanceCalDetailPage;

import com.dradavex.hcommerce.API.GsonObject.MaintenanceDetailReturn;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;
import com.dradavex.hcommerce.BaseClass.UnauthorisedHandler;

public class MainTenanceCalDetailContract {
    interface View extends BaseView, UnauthorisedHandler{
        void displayMaintenanceDetail(MaintenanceDetailReturn data);
    }

    interface Presenter extends BasePresenter {
        void setView(View view);
        /**
         * The id is sent to the API as given, as a String.
         */
        void requestMaintenanceDetail(String token, String id);
    }
}
