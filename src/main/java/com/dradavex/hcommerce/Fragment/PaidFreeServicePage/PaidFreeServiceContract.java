/*
 * Declares the two sides of the paid/free service page. The presenter uses an access token to
 * fetch the free list, the paid list and the reserved-service count, and reports each result to
 * the view's matching display or count method. setView has to link the view before any request is
 * made.
 */
package com.dradavex.hcommerce.Fragment.PaidFreeServicePage;

import com.dradavex.hcommerce.API.GsonObject.BuildingServicesReturn;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;
import com.dradavex.hcommerce.BaseClass.UnauthorisedHandler;

import java.util.List;

public class PaidFreeServiceContract {
    public interface View extends BaseView, UnauthorisedHandler {
        void displayFreeService(List<BuildingServicesReturn.DataBean> services);

        void displayPaidService(List<BuildingServicesReturn.DataBean> services);

        void setReservedServiceNumber(int number);
    }

    public interface Presenter extends BasePresenter {
        void requestFreeService(String accessToken);

        void requestPaidService(String accessToken);

        void requestReservedServiceNumber(String accessToken);

        void setView(View paidFreeServiceFragment);
    }
}
