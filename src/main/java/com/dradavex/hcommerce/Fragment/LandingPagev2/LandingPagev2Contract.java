/*
 * Pairs the landing presenter with its view: the presenter fetches landing data, and the view
 * receives it through displayLandingInf.
 */
package com.dradavex.hcommerce.Fragment.LandingPagev2;

import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class LandingPagev2Contract {


    /**
     * setView must be called before requestPageInformation so that results have a view to go to.
     */
    interface Presenter extends BasePresenter {
        void setView(LandingPagev2Contract.View view);

        void requestPageInformation();

    }

    interface View extends BaseView {
        void displayLandingInf(LandingPageInformationv2 inf);
    }
}
