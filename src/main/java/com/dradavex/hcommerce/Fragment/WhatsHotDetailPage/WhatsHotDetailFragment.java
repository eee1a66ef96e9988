/*
 * Shows one hot item in detail: on view creation it asks the presenter for the item whose id is
 * held in whatHoID, and shows a progress bar until the presenter calls back. The presenter answers
 * through populateWhatsHotDetail, which fills the cover image, building title, item title and
 * description, or through onError, which shows a dialog; both hide the progress bar. The presenter
 * is created and given this view in onCreate, so it exists before onCreateView sends the request,
 * and it is unbound before the views are released in onDestroyView.
 */
package com.dradavex.hcommerce.Fragment.WhatsHotDetailPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.WhatHotDetail;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

public class WhatsHotDetailFragment extends MainContainerFragment implements WhatsHotDetyailContract.View{

    /**
     * Handle returned by ButterKnife.bind; its unbind sets the bound view fields to null.
     */
    Unbinder unbinder;

    private WhatsHotDetyailContract.Presenter mPresenter;

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_building_title)
    TextView tvBuildingTitle;
    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R.id.tv_long_text)
    TextView tvLongText;
    @BindView(R.id.pb)
    ProgressBar pb;

    /**
     * Id sent with the detail request. It starts empty and changes only through setWhatHoID, which
     * the builder's injectArguments calls with the "whatHoID" argument; the value held when
     * onCreateView runs is the one requested.
     */
    private String whatHoID = "";

    public static WhatsHotDetailFragment newInstance(String id){
        return new WhatsHotDetailFragmentBuilder(id).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WhatsHotsDetailPresenter( getContext());
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whats_hot_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Results are delivered on the main thread, which is busy running this method, so no
        // callback can hide the progress bar before the next line shows it.
        mPresenter.requestWhatHotDetail(whatHoID);
        pb.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's subscriptions first, so no late result reaches pb or the text
        // views after unbinder.unbind has set them to null.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setWhatHoID(String value){
        whatHoID = value;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected String getTitleString() { return getString(R.string.what_hot); }

    @Override
    protected int getTitleColor() {
        // Returns the colour resource id, not a resolved colour value.
        return R.color.color_ffffff;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    public void onError(String message) {
        pb.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(), "", message, null);
    }

    @Override
    public void populateWhatsHotDetail(WhatHotDetail whatHotDetail) {
        pb.setVisibility(View.GONE);
        // Each value is applied only when non-null, so a missing one leaves that view as the
        // layout set it; the building itself may be absent, hence the check before reading its
        // title.
        String coverImgUrl = whatHotDetail.getCover_pic();
        if (coverImgUrl != null){
            StaticMathod.getGlide(getContext())
                    .load(coverImgUrl)
                    .into(ivImage);
        }

        String buildingTitle = whatHotDetail.getBuilding() == null ? null : whatHotDetail.getBuilding().getTitle();
        if (buildingTitle != null){
            tvBuildingTitle.setText(buildingTitle);
        }

        String hotTitle = whatHotDetail.getTitle();
        if (hotTitle != null){
            tvHotTitle.setText(hotTitle);
        }

        String longText = whatHotDetail.getDescription();
        if (longText != null){
            tvLongText.setText(longText);
        }
    }
}
