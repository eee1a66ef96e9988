/*
 * Shows one exclusive promotion, with its cover image, title and long description, under a visible
 * title bar whose text comes from the title field. The presenter is created in onCreate, the views
 * are bound in onCreateView, and the request goes out in onActivityCreated with the saved access
 * token and promotionID. Results come back through displayPromotionDetailInf, onError or
 * handleUnauthorised, and each one hides the progress bar. The builder's injectArguments copies
 * title and promotionID from the arguments bundle into their setters.
 */
package com.dradavex.hcommerce.Fragment.ExclusivePromotionDetailPage;

import android.content.DialogInterface;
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

import com.dradavex.hcommerce.API.GsonObject.ExclusivePromotionDetailReturn;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.StaticMathod;

public class ExclusivePromotionDetailFragment extends MainContainerFragment implements ExclusivePromotionDetailContract.View {

    /**
     * Returned by getTitleString as the title-bar text; it stays null until setTitle runs.
     */
    private String title;

    /**
     * Sent with the request in onActivityCreated, so it must be set before that callback.
     */
    private String promotionID;

    private ExclusivePromotionDetailContract.Presenter mPresenter;

    Unbinder unbinder;
    @BindView(R.id.iv_promotion)
    ImageView ivPromotion;
    @BindView(R.id.tv_promo_title)
    TextView tvPromoTitle;
    @BindView(R.id.tv_long_text)
    TextView tvLongText;
    @BindView(R.id.pb)
    ProgressBar pb;

    @Override
    protected boolean isLoginButtonShow() {
        return false;
    }


    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return true;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_60544d;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.tenant_bg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be linked to this view here, because onActivityCreated uses both.
        mPresenter = new ExclusivePromotionDetailPresenter(this.getContext());
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_exclusive_promotion_detail, container, false);
        unbinder = ButterKnife.bind(this, result);
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated comes after onCreateView, so the views are already bound when the
        // request is sent.
        mPresenter.requestPromotionDetail(AccessTokenHelper.getTheSavedAccessToken(getContext()),promotionID);
    }


    @Override
    public void onDestroyView() {
        // Cancels pending requests before the views are unbound, so no callback reaches a cleared
        // field.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The builder takes promotionID first and title second, which is the reverse of this method's
     * own parameter order.
     */
    public static ExclusivePromotionDetailFragment newInstance(String title, String promotionID) {
        return new ExclusivePromotionDetailFragmentBuilder(promotionID, title).build();
    }

    public void setPromotionID(String promotionID) {
        this.promotionID = promotionID;
    }

    @Override
    public void onError(String msg) {
        //hide the prog bar
        pb.setVisibility(View.GONE);

        //show the Dialog
        StaticMathod.showDialog(getContext(),"",msg,null);
    }

    @Override
    public void displayPromotionDetailInf(ExclusivePromotionDetailReturn promotionDetail) {
        //hide the prog bar
        pb.setVisibility(View.GONE);

        //get the detail
        ExclusivePromotionDetailReturn.DataBean dataBean = promotionDetail.getData();
        // When data is null, only the progress bar is hidden and the image and texts keep their
        // layout defaults.
        if(dataBean!=null){
            //display the promotion image
            StaticMathod.getGlide(getContext()).load(dataBean.getCover_pic()).into(ivPromotion);

            //display the title
            tvPromoTitle.setText(dataBean.getTitle());

            //display the desc
            tvLongText.setText(dataBean.getDesc());
        }

    }

    @Override
    public void handleUnauthorised() {
        //hide the prog bar
        pb.setVisibility(View.GONE);

        // The click handler casts the host activity to MainActivity, so this fragment must be
        // hosted by that activity for the button to work.
        StaticMathod.showDialog(getContext(),"",getString(R.string.your_account_has_log_in),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ((MainActivity)getActivity()).startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken();
            }
        });
    }
}
