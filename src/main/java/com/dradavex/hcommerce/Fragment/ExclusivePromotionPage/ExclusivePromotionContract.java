/*
 * Defines the two sides of the exclusive promotion screen: the view receives the promotion list or
 * an unauthorised signal, and the presenter takes its view and fetches promotions with an access
 * token.
 */
package com.dradavex.hcommerce.Fragment.ExclusivePromotionPage;

import com.dradavex.hcommerce.API.GsonObject.ExclusivePromotionReturn;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;
import com.dradavex.hcommerce.BaseClass.UnauthorisedHandler;

import java.util.List;

public class ExclusivePromotionContract {

    interface View extends BaseView, UnauthorisedHandler {
        void displayPromotions(List<ExclusivePromotionReturn.DataBean> dataBeanList);
    }

    interface Presenter extends BasePresenter {
        void setView(View view);
        void requestPromotions(String access_token);
    }
}
