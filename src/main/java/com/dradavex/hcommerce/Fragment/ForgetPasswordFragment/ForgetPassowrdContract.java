/*
 * Defines the forgotten-password screen: the presenter sends a reset request for an email, and the
 * view shows the resulting message in a pop-up.
 */
package com.dradavex.hcommerce.Fragment.ForgetPasswordFragment;

import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class ForgetPassowrdContract {

    interface View extends BaseView {
        void populatePopUpMessage(String message);
    }

    interface Presenter extends BasePresenter {
        void setView(View view);
        void requestForgetPassword(String email);
    }
}
