/*
 * Lists a building's tenant PDF documents and opens them. The presenter is created in onCreate and
 * outlives view recreation; each onCreateView binds views, attaches a DocAdapter, shows the
 * progress bar and asks the presenter for the building PDFs with the saved access token. Results
 * come back through displayBuildingPDFList, onError or handleUnauthorised, each of which hides the
 * progress bar. Adapter clicks either open a PDF through MainActivity or ask the presenter for the
 * cached other user guides, which open in their own page.
 */
package com.dradavex.hcommerce.Fragment.TenantInfPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.BuildPDFReturn;
import com.dradavex.hcommerce.Adapter.DocAdapter;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

public class TenantInfFragment extends MainContainerFragment implements TenantInfContract.View,DocAdapter.ClickListener {
    @BindView(R.id.lv_pdf) ListView lvPdf;
    @BindView(R.id.pb) ProgressBar pb;
    @BindView(R.id.tv_empty_string) TextView tvEmptyString;

    private TenantInfContract.Presenter mPresenter;
    private DocAdapter docAdapter;
    Unbinder unbinder;
    /**
     * Set by newInstance and returned as the title bar text; also passed on as the title of the
     * PDF and other-guide pages.
     */
    private String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new TenantInfPresenter(getContext());
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doc, container, false);
        unbinder = ButterKnife.bind(this, view);
        docAdapter = new DocAdapter(getContext());
        docAdapter.setClickListener(this);
        lvPdf.setAdapter(docAdapter);
        pb.setVisibility(View.VISIBLE);
        // The fetch starts on every view creation, so each new view reloads the list.
        mPresenter.getBuildingPDF(AccessTokenHelper.getTheSavedAccessToken(getContext()));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the views are unbound, so a late result cannot reach
        // lvPdf, pb or tvEmptyString after they are set to null.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setTitle(String title){
        this.title = title;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected int getTitleColor() { return R.color.color_60544d;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.tenant_bg) ;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return true;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return false;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return true;
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    // ==================== VIEW ===================== //
    @Override
    public void onError(String message) {
        pb.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(),"",message,null);
    }

    @Override
    public void displayBuildingPDFList(List<BuildPDFReturn.UserGuidePdfBean> docList ) {
        pb.setVisibility(View.GONE);
        // For a null or empty list only the empty message shows; the adapter keeps whatever it
        // held before.
        if(docList == null || docList.size() == 0 ){
            tvEmptyString.setVisibility(View.VISIBLE);
            return;
        }
        tvEmptyString.setVisibility(View.GONE);
        docAdapter.setPdfList(docList);
    }

    @Override
    public void displayOtherUserGuide(List<BuildPDFReturn.UserGuidePdfBean> docList) {
        pb.setVisibility(View.GONE);
        // A null list, as before any successful fetch or when the response had no guide list, just
        // hides the spinner and opens nothing.
        if(docList != null ){
            ((MainActivity)getActivity()).startOtherUserGuidePage(title,docList);
        }
    }

    @Override
    public void handlePdf(String url) {
        ((MainActivity)getActivity()).startPDFWebFragment(title,url);
    }

    @Override
    public void goOtherUserGuide() {
        // The spinner shows only briefly: the presenter answers from memory, so
        // displayOtherUserGuide hides it again within the same call.
        pb.setVisibility(View.VISIBLE);
        mPresenter.getOtherUserGuide();
    }

    @Override
    public void handleUnauthorised() {
        pb.setVisibility(View.GONE);
        // Confirming the dialog hands over to MainActivity's landing-page reset.
        StaticMathod.showDialog(getContext(),"", getString(R.string.your_account_has_log_in),
                (dialog, which) -> ((MainActivity)getActivity()).startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken());
    }


    public static TenantInfFragment newInstance(String title) {
        // The title goes into the arguments bundle through the builder and straight onto the
        // field, so getTitleString has it without injectArguments being called.
        TenantInfFragment fragment = new TenantInfFragmentBuilder(title).build();
        fragment.setTitle(title);
        return fragment;
    }
}
