/*
 * Shows the details of one happening: its title, cover image, display date and description. The
 * static factory packs the page title, building id, happening id and a background bitmap into the
 * arguments bundle, and onCreate reads them back and builds the presenter. onCreateView then binds
 * the views, shows the progress bar and starts the request. The presenter answers on the main
 * thread with either displayHappeningDetailInf or onError, and both hide the progress bar.
 * onDestroyView clears the presenter's pending work before the views are unbound.
 */
package com.dradavex.hcommerce.Fragment.EventCalcenderDetail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import com.dradavex.hcommerce.API.GsonObject.HappeningDetailInformation;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;

public class EventCalcendarDetailFragment extends MainContainerFragment implements EventCalcendarDetailContract.View {

    /**
     * Background image passed in through the arguments; when it is null, getBackgroundDrawable
     * returns null instead of wrapping it.
     */
    private Bitmap backgroundBitmap;
    private String buildingID;
    private String pageTitle;
    private int happeningID;

    private EventCalcendarDetailContract.Presenter mPresenter ;

    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_building_title)
    TextView tvBuildingTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.pb)
    ProgressBar pb;


    /**
     * These overrides set up the container's title bar for this page: the bar is hidden and has no
     * title string, while the login, menu and back buttons are shown in their non-brown style.
     */
    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected String getTitleString() {
        return null;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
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
        return false;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        if(backgroundBitmap==null)return null;
        return new BitmapDrawable(getResources(), backgroundBitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and its view must be linked here, because onCreateView calls
        // requestHappeningDetailInf at once.
        mPresenter = new EventCalcendarDetailPresenter(getContext());
        mPresenter.setView(this);

        // The keys read here must match the ones written in newInstance exactly, including the
        // spelling of "BUNDLE_HAPPNING_ID".
        Bundle bundle = getArguments();
        buildingID = bundle.getString("BUNDLE_ID");
        pageTitle = bundle.getString("BUNDLE_TITLE");
        // Bundle.getInt gives 0 when the key is absent, so a missing id is sent as happening 0.
        happeningID = bundle.getInt("BUNDLE_HAPPNING_ID");
        backgroundBitmap = bundle.getParcelable(StaticStringnadInt.BUNDLE_BITMAP);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_event_calcendar_detail, container, false);
        // After this call the @BindView fields point at widgets in the inflated layout. They are
        // null before it and again after unbind.
        unbinder = ButterKnife.bind(this, result);

        //display the current page Title
        tvTitle.setText(pageTitle);

        //display the progress bar first
        pb.setVisibility(View.VISIBLE);

        //send the request
        mPresenter.requestHappeningDetailInf(buildingID,happeningID);

        return result;
    }

    @Override
    public void onDestroyView() {
        // Clearing the subscriptions first keeps a late response from reaching views that are
        // about to be unbound.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    // *** the method that this fragment can use to be created with the bundle with the page title, the building id and the happning id
    public static EventCalcendarDetailFragment newInstance(String title,String building_id, int happening_id,Bitmap backgroundBitmap) {
        // Each key written here is read back in onCreate, so the two places must change together.
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_ID", building_id);
        bundle.putString("BUNDLE_TITLE", title);
        bundle.putInt("BUNDLE_HAPPNING_ID", happening_id);
        bundle.putParcelable(StaticStringnadInt.BUNDLE_BITMAP,backgroundBitmap);
        EventCalcendarDetailFragment f = new EventCalcendarDetailFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Called by the presenter with the text for a failed request. The dialog has an empty title
     * and no click listener.
     */
    @Override
    public void onError(String msg) {
        //hide the prog bar
        pb.setVisibility(View.GONE);

        //show the Dialog
        StaticMathod.showDialog(getContext(),"",msg,null);
    }

    @Override
    public void displayHappeningDetailInf(HappeningDetailInformation happeningDetailInformation) {
        //hide the prog bar
        pb.setVisibility(View.GONE);

        //get the value
        String title = happeningDetailInformation.getHappenings().getTitle();
        String imageURL = happeningDetailInformation.getHappenings().getCover_pic();
        String desc = happeningDetailInformation.getHappenings().getDesc();
        String date = happeningDetailInformation.getHappenings().getDisplay_date();

        // Each field is set only when non-null, so a missing value leaves the layout's default
        // text or image in place.
        if(title!=null)tvBuildingTitle.setText(title);
        if(imageURL!=null)StaticMathod.getGlide(getContext()).load(imageURL).into(ivPic);
        if(desc!=null)tvDesc.setText(desc);
        if(date!=null)tvDate.setText(date);

    }
}
