/*
 * Declares the maintenance calendar screen's contract: the Presenter gets a View through setView,
 * fetches events with an access token, and answers through displayCalendarEvent, onError or
 * handleUnauthorised.
 */
package com.dradavex.hcommerce.Fragment.MaintenanceCalendarPage;

import com.dradavex.hcommerce.API.GsonObject.MaintenanceCalenderReturn;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;
import com.dradavex.hcommerce.BaseClass.UnauthorisedHandler;

import java.util.List;

public class MaintenanceCalendarContract {
    interface View extends BaseView, UnauthorisedHandler{
        /**
         * Receives the response's data list unchanged.
         */
        void displayCalendarEvent(List<MaintenanceCalenderReturn.DataBean> data);
    }

    interface Presenter extends BasePresenter {
        void setView(View view);
        void requestCalendarEvent(String token);
    }
}
