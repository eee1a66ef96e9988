/*
 * Defines how the directory screen and its presenter talk to each other. The presenter fetches
 * floors, categories and shops and wires up the spinners and the text box. It then sends results
 * back through the view's populate and search callbacks. The floor and category selection
 * listeners are part of the view, so spinner choices reach the same object that shows the results.
 */
package com.dradavex.hcommerce.Fragment.DirectoryPage;

import android.widget.EditText;
import android.widget.Spinner;

import com.dradavex.hcommerce.API.GsonObject.DirectorgyCategoryInf;
import com.dradavex.hcommerce.API.GsonObject.DirectoryFloorInformation;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;

import java.util.List;

public class DirectoryContract  {
    interface View extends BaseView, FloorSelectListener, CategorySelectListener  {
        void populateCategoryList(DirectorgyCategoryInf list);

        void populateFloorList(DirectoryFloorInformation list);

        /**
         * shouldAddIndex tells the view whether to show the alphabetical index bar beside the shop
         * list.
         */
        void populateSearchedShopList(List shopList, boolean shouldAddIndex);

        void liveSearchStringResponse(String string);
    }

    interface Presenter extends BasePresenter {
        void requestFloorCategoryShopInformation(String buildingID);

        void setEdittextLiveSearch(EditText edShopName);

        void floorSpinnerClickListenSetUp(Spinner spFloor, List<DirectoryFloorInformation.FloorBean> floorBeanList);

        void categorySpinnerClickListenSetUp(Spinner spCategory, List<DirectorgyCategoryInf.CategoriesBean> categoryBeanList);

        void requestShops(String buildingID, String shopName, Integer selectedCategoryID, Integer selectedFloorID);

        /**
         * Must be called before any request, because every result is delivered to the view given
         * here.
         */
        void setView(View view);


    }
    public interface FloorSelectListener {
        /**
         * A null floor means no floor filter.
         */
        void floorSelect(DirectoryFloorInformation.FloorBean floorBean);
    }

    public interface CategorySelectListener {
        /**
         * A null category means no category filter.
         */
        void categorySelect(DirectorgyCategoryInf.CategoriesBean categoriesBean);
    }

}
