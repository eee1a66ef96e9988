/*
 * Pairs the profile screen's presenter and view interfaces. The view registers itself with setView
 * and then requests logout or user info with a token, and the presenter answers through
 * logoutSuccess, displayTheUserInf, or the error and unauthorised callbacks the view inherits.
 */
package com.dradavex.hcommerce.Fragment.ProfilePage;

import com.dradavex.hcommerce.API.GsonObject.MeReturnObject;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;
import com.dradavex.hcommerce.BaseClass.UnauthorisedHandler;

public class ProfilePageContract {


    public interface Presenter extends BasePresenter {


        void setView(View view);

        void requestLogout(String accessToken);

        void requestCurrentUserInf(String accessToken);

    }

    public interface View extends BaseView, UnauthorisedHandler {

        void logoutSuccess();

        void displayTheUserInf(MeReturnObject userInf);

    }

}
