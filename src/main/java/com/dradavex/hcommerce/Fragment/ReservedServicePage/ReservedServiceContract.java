/*
 * Pairs the view and presenter interfaces for the reserved-service list page. The view has a
 * display method for each kind of presenter request (list, title and service names) and also takes
 * unauthorised callbacks. The presenter gets its view through setView.
 */
package com.dradavex.hcommerce.Fragment.ReservedServicePage;

import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;
import com.dradavex.hcommerce.BaseClass.UnauthorisedHandler;

import java.util.List;

public class ReservedServiceContract {

    public interface View extends BaseView, UnauthorisedHandler{
        void displayReservedService(List<Object> list);
        void displayTitle(String title);
        void displayServiceNameList(List<String> serviceNameList);
    }

    public interface Presenter extends BasePresenter{
        void requestReservedService(String state, String accessToken, String serviceName);
        void requestTitle(String accessToken);
        void requestReservedServiceNameList(String accessToken);
        void setView(View view);
    }

}
