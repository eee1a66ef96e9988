/*
 * Pairs the promotion detail screen's view and presenter. The view also extends
 * UnauthorisedHandler, so the presenter can route a rejected token to handleUnauthorised instead
 * of onError.
 */
package com.dradavex.hcommerce.Fragment.ExclusivePromotionDetailPage;

import com.dradavex.hcommerce.API.GsonObject.ExclusivePromotionDetailReturn;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;
import com.dradavex.hcommerce.BaseClass.UnauthorisedHandler;

public class ExclusivePromotionDetailContract {
    interface View extends BaseView, UnauthorisedHandler {
        public void displayPromotionDetailInf(ExclusivePromotionDetailReturn promotionDetail);
    }

    interface Presenter extends BasePresenter {
        public void setView(ExclusivePromotionDetailContract.View view);
        public void requestPromotionDetail(String accessToken, String promotionId);
    }
}
