/*
 * Shows a list of exclusive promotions inside the main container screen. onCreate builds the
 * presenter and registers this fragment as its view, onCreateView inflates the layout and binds pb
 * and lvPromotion, and onActivityCreated reads the saved access token and asks the presenter for
 * promotions. The presenter answers on the main thread with displayPromotions, onError or
 * handleUnauthorised, and each of these hides the progress bar. A tapped row hands its detail link
 * to MainActivity. onDestroyView cancels pending requests before it releases the views.
 */
package com.dradavex.hcommerce.Fragment.ExclusivePromotionPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.ExclusivePromotionReturn;
import com.dradavex.hcommerce.Adapter.ExclusivePromotionAdapter;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

public class ExclusivePromotionFragment extends MainContainerFragment implements ExclusivePromotionContract.View,ExclusivePromotionAdapter.ItemClickListener {


    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.lv_promotion)
    ListView lvPromotion;

    Unbinder unbinder;
    /**
     * Title shown in the title bar and passed on to the detail page; newInstance or setTitle sets
     * it, and it is null until one of them runs.
     */
    private String title;

    private ExclusivePromotionContract.Presenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate rather than onCreateView, so one presenter serves this fragment
        // instance even when its view is inflated again.
        mPresenter = new ExclusivePromotionPresenter(getContext());
        mPresenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exclusive_promotion, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String access_token = AccessTokenHelper.getTheSavedAccessToken(getContext());
        // The request is sent only after the views are bound, because its callbacks touch pb and
        // lvPromotion. The progress bar stays visible until displayPromotions or onError
        // hides it.
        mPresenter.requestPromotions(access_token);
        pb.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isTitleBarShow() {
        // Each of these overrides returns a constant, so the title bar setup of this screen never
        // depends on state.
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return true;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return true;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Clearing the subscriptions first means no callback reaches pb or lvPromotion after
        // unbind sets them to null, since both run on the main thread.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setTitle(String title){
        this.title = title;
    }

    public static ExclusivePromotionFragment newInstance(String title) {
        // The title goes into the argument bundle under "title" and also straight into the field,
        // so getTitleString works without reading the arguments.
        ExclusivePromotionFragment fragment = new ExclusivePromotionFragmentBuilder(title).build();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.tenant_bg);
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_60544d;
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    public void onError(String e) {
        pb.setVisibility(View.GONE);
        // Shows the error text with an empty dialog title and no button listener.
        StaticMathod.showDialog(getContext(),"",e,null);
    }

    @Override
    public void displayPromotions(List<ExclusivePromotionReturn.DataBean> list) {
        pb.setVisibility(View.GONE);
        // A new adapter is built on every delivery, so a repeated request replaces the list
        // instead of appending to it.
        ExclusivePromotionAdapter adapter =new ExclusivePromotionAdapter(getContext());
        adapter.setPromotionDataList(list);
        adapter.setItemClickListener(this);
        lvPromotion.setAdapter(adapter);
    }

    /**
     * Opens the detail page for the tapped row, passing this screen's title along with the row's
     * link; the cast requires the host activity to be MainActivity.
     */
    @Override
    public void itemClick(String detail_link) {
        ((MainActivity)getActivity()).startExclusivePromotionDetail(title,detail_link);
    }

    @Override
    public void handleUnauthorised() {
        pb.setVisibility(View.GONE);
        // The screen is left only from the dialog's confirm callback, which calls MainActivity's
        // reset to the landing page.
        StaticMathod.showDialog(getContext(), "", getString(R.string.your_account_has_log_in), (dialog, which) ->
            ((MainActivity)getActivity()).startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken()
        );
    }
}
