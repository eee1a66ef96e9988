/*
 * Pairs the landing screen's view and presenter: the presenter is given a view, fetches the page
 * data, then hands it back as a building list, landing text and one featured item.
 */
package com.dradavex.hcommerce.Fragment.LandingPage;

import com.dradavex.hcommerce.API.GsonObject.LandingPageInformation;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

import java.util.List;

public class LandingPageContract {
    interface View extends BaseView {
        void populateTheBuildList(List<LandingPageInformation.BuildingsBean> list);

        void displayTheLandingText(String text);

        void displayWhatHot(LandingPageInformation.TopWhatshotBean top_whatshot);
    }

    interface Presenter extends BasePresenter {
        void setView(View v);

        void requestPageInformation();
    }
}
