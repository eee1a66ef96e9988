/*
 * Pairs the coming-soon view and presenter: the presenter takes a token and delivers the list of
 * entries to displayComingSoon, or a message to onError.
 */
package com.dradavex.hcommerce.Fragment.ComingSoonPage;

import com.dradavex.hcommerce.API.GsonObject.ComingSoonReturn;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

import java.util.List;

public class ComingSoonCongtract {

    interface View extends BaseView {
        void displayComingSoon(List<ComingSoonReturn.ComingSoonBean> comingSoonList);
    }

    interface Presenter extends BasePresenter {
        void setView(ComingSoonCongtract.View view);
        void requestComingSoon(String accessToken);
    }
}
