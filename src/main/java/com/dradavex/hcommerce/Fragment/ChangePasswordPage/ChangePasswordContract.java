/*
 * Pairs the change-password view and presenter: the presenter takes a token and three password
 * fields, and answers through the view's error, unauthorised or result callback.
 */
package com.dradavex.hcommerce.Fragment.ChangePasswordPage;

import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;
import com.dradavex.hcommerce.BaseClass.UnauthorisedHandler;

public class ChangePasswordContract {

    interface View extends BaseView,UnauthorisedHandler {
        void resetpasswordSuccess(boolean status, String message);
    }

    interface Presenter extends BasePresenter{
        void setView(View view);
        void requestChangePassword(String accessToken, String oldPassword, String newPassword, String newPasswordAgain);
    }
}
