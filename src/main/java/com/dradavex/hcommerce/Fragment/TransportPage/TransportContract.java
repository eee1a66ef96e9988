/*
 * Ties the transport screen to its presenter: the presenter asks for a building's transport
 * details by building ID and hands the result back to the view through displayTransportInf.
 */
package com.dradavex.hcommerce.Fragment.TransportPage;

import com.dradavex.hcommerce.API.GsonObject.TransportationInf;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class TransportContract {
    public interface Presenter extends BasePresenter {

          void requestTransportInf(String buildingID);

        void setView(View view);


    }

    public interface View extends BaseView {

          void displayTransportInf(TransportationInf transportInf);

    }
}
