/*
 * Pairs the login presenter with its view: the presenter takes credentials, stores the returned
 * token and calls LoginSuccess on the view.
 */
package com.dradavex.hcommerce.Fragment.LoginPage;

import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class LoginContract {

    public interface View extends BaseView {
        void LoginSuccess(String accessToken);
    }
    public interface Presenter extends BasePresenter {
         void requestLoginAndSaveTheAccessToken(String email,String pass,String deviceId,boolean rememberMe);
        void setView(LoginContract.View loginFragment);
    }

}
