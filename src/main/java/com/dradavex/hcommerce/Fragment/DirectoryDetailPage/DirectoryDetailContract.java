/*
 * Declares the view and presenter pair for a shop detail page: the presenter is given its view
 * through setView, fetches one shop by building id and shop id, and hands the result to
 * displayDirectoryDetail.
 */
package com.dradavex.hcommerce.Fragment.DirectoryDetailPage;

import com.dradavex.hcommerce.API.GsonObject.ShopDetailReturn;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

public class DirectoryDetailContract {
    interface View extends BaseView {
        void displayDirectoryDetail(ShopDetailReturn shopDetail);
    }

    interface Presenter extends BasePresenter {
        void setView(DirectoryDetailContract.View view);

        void requestDirectoryDetail(String buildingID, String shopID);
    }
}
