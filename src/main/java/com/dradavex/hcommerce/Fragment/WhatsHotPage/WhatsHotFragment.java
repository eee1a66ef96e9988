/*
 * Shows the list of hot items: on view creation it attaches an adapter to the list view, requests
 * the list from the presenter, and shows a progress bar until populateWhatsHotList or onError
 * hides it. The presenter and adapter are made in onCreate and kept across view recreation; the
 * presenter is unbound before the views are released. A tap on an item comes back through
 * whatHotItemClick, which opens the detail page for that id in the hosting MainActivity and logs
 * the title.
 */
package com.dradavex.hcommerce.Fragment.WhatsHotPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.WhatsHotInformation;
import com.dradavex.hcommerce.Adapter.WhatHotAdapter;
import com.dradavex.hcommerce.Flurry.FlurryHelper;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

public class WhatsHotFragment extends MainContainerFragment implements WhatsHotContract.View, WhatHotAdapter.WhatHotItemClickListener {

    Unbinder unbinder;
    private WhatsHotContract.Presenter mPresenter;

    private WhatHotAdapter adapter;

    @BindView(R.id.lv_what_hot)
    ListView lvWhatHot;
    @BindView(R.id.pb)
    ProgressBar pb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WhatsHotPresenter(getContext());
        mPresenter.setView(this);
        // Made once per fragment rather than per view, so a recreated ListView gets the same
        // adapter with its current list.
        adapter = new WhatHotAdapter(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whats_hot, container, false);
        unbinder = ButterKnife.bind(this, view);
        lvWhatHot.setAdapter(adapter);
        adapter.setWhatHotItemClickListener(this);
        StaticMathod.addLoginAvoidFooterToTheListView (getActivity(), lvWhatHot);

        // Results arrive on the main thread, which is busy here, so the progress bar is always
        // shown before any callback can hide it.
        mPresenter.requestWhatsHotList();
        pb.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops pending results before the bound views are nulled by unbinder.unbind.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    public static WhatsHotFragment newInstance() {
        return new WhatsHotFragment();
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
        StaticMathod.showDialog(getContext(), "", message, null);
        pb.setVisibility(View.GONE);
    }

    @Override
    public void populateWhatsHotList(List<WhatsHotInformation> list) {
        pb.setVisibility(View.GONE);
        adapter.setList(list);
    }

    /**
     * Turns the int id into the string the detail page takes, so 42 becomes "42". The cast means
     * the host activity must be a MainActivity.
     */
    @Override
    public void whatHotItemClick(int whatHotID, String title) {
        ((MainActivity)getActivity()).startWhatHotDetailPage(""+whatHotID);
        FlurryHelper.whatHotNewsSelected(title);
    }
}
