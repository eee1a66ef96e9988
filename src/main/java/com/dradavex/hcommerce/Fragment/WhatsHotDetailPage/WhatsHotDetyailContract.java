/*
 * Pairs the detail screen's interfaces: the presenter is given a view and asked for one item by
 * id, and the view receives the loaded item.
 */
package com.dradavex.hcommerce.Fragment.WhatsHotDetailPage;

import com.dradavex.hcommerce.API.GsonObject.WhatHotDetail;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class WhatsHotDetyailContract {
    public interface Presenter extends BasePresenter {
        void setView(View view);
        void requestWhatHotDetail(String id);
    }

    public interface View extends BaseView {
        void populateWhatsHotDetail(WhatHotDetail whatHotDetail);
    }
}
