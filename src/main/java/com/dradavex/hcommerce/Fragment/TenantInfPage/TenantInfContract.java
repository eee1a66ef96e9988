/*
 * Pairs the view and presenter interfaces for the tenant document page: the presenter fetches
 * building PDFs for an access token and serves the other user guides, and reports back through the
 * two display methods or the inherited error and unauthorised hooks.
 */
package com.dradavex.hcommerce.Fragment.TenantInfPage;

import com.dradavex.hcommerce.API.GsonObject.BuildPDFReturn;
import com.dradavex.hcommerce.BaseClass.BasePresenter;
import com.dradavex.hcommerce.BaseClass.BaseView;
import com.dradavex.hcommerce.BaseClass.UnauthorisedHandler;

import java.util.List;

public class TenantInfContract {
    interface View extends BaseView, UnauthorisedHandler{
        void displayBuildingPDFList(List<BuildPDFReturn.UserGuidePdfBean> docList );
        void displayOtherUserGuide(List<BuildPDFReturn.UserGuidePdfBean> docList);

    }
    interface Presenter extends BasePresenter{
        void setView(View view);
        void getBuildingPDF(String accessToken);
        void getOtherUserGuide();
    }
}
