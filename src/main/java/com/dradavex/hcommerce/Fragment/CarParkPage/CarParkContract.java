/*
 * Pairs the car park page's view, which renders the returned HTML and reveals the offer button,
 * with a presenter that fetches the page by building ID.
 */
package com.dradavex.hcommerce.Fragment.CarParkPage;

import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class CarParkContract {
    interface View extends BaseView {
        void displayTheCarparkWebview(String html);

        void switchOnTheParkingOfferButton();
    }

    interface Presenter extends BasePresenter {
        void setView(View view);

        void requestCarParkInf(String buildingID);
    }
}
