/*
 * Fetches a building's documents with RxJava and turns the response into the list the tenant page
 * shows. getBuildingPDF maps the response into an InfContainer holding up to four entries, three
 * fixed PDFs and one entry leading to the other guides, caches the other-guide list, and forwards
 * results or errors to the view held by a weak reference. setView must run before any fetch, and
 * unBind cancels pending requests. getOtherUserGuide only replays the cached list and makes no
 * request.
 */
package com.dradavex.hcommerce.Fragment.TenantInfPage;

import android.content.Context;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.BuildPDFReturn;
import com.dradavex.hcommerce.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TenantInfPresenter implements TenantInfContract.Presenter {
    private Context mContext;
    private CompositeSubscription compositeSubscription;
    /**
     * Held weakly so the presenter does not keep the fragment alive; every callback dereferences
     * it with get().
     */
    private WeakReference<TenantInfContract.View> mView;
    /**
     * Maps each response field key, plus the key for the other-guides entry, to its localized
     * display name; filled once in the constructor.
     */
    private final HashMap<String, String> mNameMap;
    private List<BuildPDFReturn.UserGuidePdfBean> savedOtherUserGuide;

    public TenantInfPresenter(Context context) {
        // Only the application context is kept, so the presenter holds no reference to the
        // fragment's activity.
        mContext = context.getApplicationContext();
        compositeSubscription = new CompositeSubscription();
        mNameMap = new HashMap<>();
        mNameMap.put("tenant_handbook_pdf", context.getString(R.string.tenant_handbook));
        mNameMap.put("fitting_out_guide_pdf", context.getString(R.string.fitting_out_guide));
        mNameMap.put("user_guide_pdf", context.getString(R.string.user_guide));
        mNameMap.put("KEY_GO_OTHER_USER_GUIDE", context.getString(R.string.other_user_guides));

    }

    @Override
    public void unBind() {
        // Unsubscribes pending requests but keeps the CompositeSubscription usable, so a later
        // getBuildingPDF still works.
        compositeSubscription.clear();
    }

    @Override
    public void setView(TenantInfContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void getBuildingPDF(String accessToken) {
        Subscription subscription = ApiManager.getBuildingDOC(mContext, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Response<BuildPDFReturn>, InfContainer>() {
                    // Runs on the main thread, since observeOn comes before map. Anything thrown
                    // here, including the propagated error for a missing pdf object, skips the
                    // success action and reaches the error action below.
                    @Override
                    public InfContainer call(Response<BuildPDFReturn> buildPDFReturnResponse) {
                        BuildPDFReturn pdfReturn = buildPDFReturnResponse.body();
                        if(pdfReturn == null){
                            ApiManager.errorMessageHandle2ForAuthorize(buildPDFReturnResponse);
                        }
                        BuildPDFReturn.PdfBean pdf = pdfReturn.getPdf();
                        if(pdf == null)
                            throw Exceptions.propagate(new Exception("ERROR"));
                        String tenant_handbook_pdf = pdf.getTenant_handbook_pdf();
                        String fitting_out_guide_pdf = pdf.getFitting_out_guide_pdf();
                        String user_guide_pdf = pdf.getUser_guide_pdf();
                        // Example: handbook and user guide URLs present, fitting-out guide empty,
                        // two other guides returned; the list becomes handbook, user guide, then
                        // the other-guides entry, and otherUserGuideList holds the two guides.
                        ArrayList<BuildPDFReturn.UserGuidePdfBean> list = new ArrayList<>();
                        List<BuildPDFReturn.UserGuidePdfBean>  other_user_guide_pdf = pdfReturn.getUser_guide_pdf();
                        // Null or empty URLs are left out, and the order of these checks fixes the
                        // order of the list.
                        if(tenant_handbook_pdf != null && !tenant_handbook_pdf.isEmpty()){
                            list.add(new BuildPDFReturn.UserGuidePdfBean(mNameMap.get("tenant_handbook_pdf"),tenant_handbook_pdf));
                        }
                        if(fitting_out_guide_pdf != null && !fitting_out_guide_pdf.isEmpty()){
                            list.add(new BuildPDFReturn.UserGuidePdfBean(mNameMap.get("fitting_out_guide_pdf"),fitting_out_guide_pdf));
                        }
                        if(user_guide_pdf != null && !user_guide_pdf.isEmpty()){
                            list.add(new BuildPDFReturn.UserGuidePdfBean(mNameMap.get("user_guide_pdf"),user_guide_pdf));
                        }
                        if(other_user_guide_pdf != null && other_user_guide_pdf.size()>0){
                            // One entry stands for the whole other-guide list; its url field
                            // carries the key string rather than a PDF link, while the guides
                            // themselves travel in otherUserGuideList.
                            list.add(new BuildPDFReturn.UserGuidePdfBean(mNameMap.get("KEY_GO_OTHER_USER_GUIDE"),"KEY_GO_OTHER_USER_GUIDE"));
                        }
                        InfContainer container = new InfContainer();
                        container.pdfList = list;
                        container.otherUserGuideList = other_user_guide_pdf;
                        return container;
                    }
                })
                .subscribe(
                        new Action1<InfContainer>() {
                            @Override
                            public void call(InfContainer container) {

                                // Cached so getOtherUserGuide can answer from memory. It stays
                                // null until a fetch succeeds.
                                savedOtherUserGuide = container.otherUserGuideList;
                                mView.get().displayBuildingPDFList(container.pdfList);

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                String errorMessage;
                                // Network failures become the localized no-internet text, falling
                                // back to ERROR if the string lookup throws.
                                if(throwable instanceof IOException){
                                    errorMessage = "ERROR";
                                    try{ errorMessage = mContext.getString(R.string.no_internet);
                                    }catch(Exception e ){ }

                                }else{
                                    // Errors wrapped by Exceptions.propagate above carry their message
                                    // in the cause; others carry their own.
                                    errorMessage = throwable.getCause() == null ? throwable.getMessage() : throwable.getCause().getMessage();
                                }


                                // Only an exact match on this message counts as an expired login;
                                // any other text, including a null message, goes to onError.
                                if("Unauthenticated.".equals(errorMessage)){
                                    mView.get().handleUnauthorised();
                                }else{
                                    mView.get().onError(errorMessage);
                                }


                            }
                        }
                );

        // Added so unBind can cancel the request if the view goes away first.
        compositeSubscription.add(subscription);

    }

    @Override
    public void getOtherUserGuide() {
        // Answers synchronously from the cache filled by the last successful getBuildingPDF, and
        // may pass null.
        mView.get().displayOtherUserGuide(savedOtherUserGuide);
    }

    /**
     * Carries both lists from the map step to the success action in one emission.
     */
    private class InfContainer{
        public ArrayList<BuildPDFReturn.UserGuidePdfBean> pdfList ;
        public List<BuildPDFReturn.UserGuidePdfBean> otherUserGuideList ;
    }
}
