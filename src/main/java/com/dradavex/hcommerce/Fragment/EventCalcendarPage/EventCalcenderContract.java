/*
 * Pairs the event list view with its presenter. The presenter fetches a building's events by id
 * and hands the data list back through populateEventList.
 */
package com.dradavex.hcommerce.Fragment.EventCalcendarPage;

import com.dradavex.hcommerce.API.GsonObject.HappeningObject;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

import java.util.List;

public class EventCalcenderContract {

    public interface View extends BaseView {

        void populateEventList(List<HappeningObject.DataBean> ls);

    }
    public interface Presenter extends BasePresenter{
        void setView(EventCalcenderContract.View v);
        void requestEventList(String buildingID);

    }
}
