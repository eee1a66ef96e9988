/*
 * Pairs the list screen's interfaces: the presenter is given a view and asked for the whole list,
 * and the view receives the loaded items.
 */
package com.dradavex.hcommerce.Fragment.WhatsHotPage;

import com.dradavex.hcommerce.API.GsonObject.WhatsHotInformation;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

import java.util.List;

public class WhatsHotContract {
    public interface Presenter extends BasePresenter {
        void requestWhatsHotList();
        void setView(View view);
    }

    public interface View extends BaseView {
        void populateWhatsHotList (List<WhatsHotInformation> list);
    }
}
