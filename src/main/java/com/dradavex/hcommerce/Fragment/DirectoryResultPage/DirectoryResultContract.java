/*
 * Pairs the view and presenter for the shop search result screen. The presenter fetches shops for
 * a building by keyword, category and floor, and hands the list back to the view.
 */
package com.dradavex.hcommerce.Fragment.DirectoryResultPage;

import com.dradavex.hcommerce.API.GsonObject.DirectoryShopsInformation;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

import java.util.List;

public class DirectoryResultContract {

    interface View extends BaseView {
        void populateSearchedShopList(List<DirectoryShopsInformation.ShopsBean> ls);
    }

    interface Presenter extends BasePresenter {
        void setView(DirectoryResultContract.View v);
        void requestShops(String buildingID,String keyword,Integer categoryId, Integer floor );
    }
}
