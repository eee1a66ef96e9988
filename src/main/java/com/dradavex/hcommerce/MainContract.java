/*
 * Pairs the main screen's view and presenter interfaces. The presenter, given its view through
 * setView, checks login state, app version and device registration, and logs out. It reports
 * results through the view's callbacks.
 */
package com.dradavex.hcommerce;

import com.dradavex.hcommerce.API.GsonObject.MeReturnObject;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class MainContract {

    interface View extends BaseView {
        void loginStateOK(MeReturnObject meReturnObject);

        void loginStateNotOK(String message);

        void displayForceUpdateDialog(String appUrl, String message);

    }

    interface Presenter extends BasePresenter {
        void setView(MainContract.View view);

        void checkLoginState();
        void checkAppVersion();
        void postAppDevice();
        void callLogOutInBackground(String accessToken);
    }


}
