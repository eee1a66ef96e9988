/*
 * Pairs the event detail screen's view and presenter. The presenter fetches one happening by
 * building id and happening id, then hands the result back through displayHappeningDetailInf.
 */
package com.dradavex.hcommerce.Fragment.EventCalcenderDetail;

import com.dradavex.hcommerce.API.GsonObject.HappeningDetailInformation;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class EventCalcendarDetailContract {
    interface View extends BaseView {

        public void displayHappeningDetailInf(HappeningDetailInformation happeningDetailInformation);
    }

    public interface Presenter extends BasePresenter {
        public void setView(EventCalcendarDetailContract.View view);

        public void requestHappeningDetailInf(String building_id,int happening_id);
    }
}
