/*
 * Shows one maintenance item: its title, a date line and its long description. The presenter is
 * made in onCreate and the views are bound in onCreateView. The fetch starts in onActivityCreated,
 * once those views exist, using the saved access token and the id given to newInstance. Results
 * come back on the main thread through the contract's View methods, and onDestroyView cancels the
 * fetch before it releases the bound views. The remaining overrides only supply the title bar
 * settings and background that MainContainerFragment asks for.
 */
package com.dradavex.hcommerce.Fragment.MainTenanceCalDetailPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.MaintenanceDetailReturn;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.Util;

public class MaintenanceDetailFragment extends MainContainerFragment implements MainTenanceCalDetailContract.View{

    private MainTenanceCalDetailContract.Presenter mPresenter;
    /**
     * Read by getTitleString for the title bar.
     */
    private String title;
    /**
     * Sent to the presenter in onActivityCreated. It stays null unless newInstance,
     * setMaintenanceID or the builder's injectArguments sets it.
     */
    private String maintenanceID;

    @BindView(R.id.tv_maintenance_title) TextView tvMaintenanceTitle;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_long_text) TextView tvLongText;
    @BindView(R.id.pb) ProgressBar pb;

    Unbinder unbinder;

    public MaintenanceDetailFragment() {
        // Required empty public constructor
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    /**
     * Puts both values into the arguments Bundle through the builder and also sets the fields
     * directly, which is what getTitleString and onActivityCreated read. The builder takes the id
     * first and the title second, the reverse of this method.
     */
    public static MaintenanceDetailFragment newInstance(String calTitle, String maintenanceID){
        MaintenanceDetailFragment fragment = new MaintenanceDetailFragmentBuilder(maintenanceID,calTitle).build();
        fragment.setTitle(calTitle);
        fragment.setMaintenanceID(maintenanceID);
        return fragment;
    }

    public void setTitle(String s){
        this.title = s;
    }

    public void setMaintenanceID(String ID){
        this.maintenanceID= ID;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment rather than per view, so it survives view recreation. setView
        // must follow before any request is made.
        mPresenter = new MainTenanceCalDetailPresenter(getContext());
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_maintenance_detail, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The progress bar is hidden again by displayMaintenanceDetail, onError and
        // handleUnauthorised.
        pb.setVisibility(View.VISIBLE);
        // Runs after onCreateView, so the progress bar and text views are already bound when the
        // response is displayed.
        mPresenter.requestMaintenanceDetail(AccessTokenHelper.getTheSavedAccessToken(getContext()),maintenanceID);
    }

    @Override
    public void onDestroyView() {
        // Cancel first, because a response arriving after unbind would touch views that have just
        // been set to null.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.tenant_bg);
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return true;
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
    protected boolean isLoginButtonShow() {
        return false;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_60544d;
    }

    @Override
    public void onError(String message) {
        pb.setVisibility(View.GONE);
        // An empty dialog title is passed. The message is whatever the presenter built, for
        // example the no-internet text.
        StaticMathod.showDialog(getContext(),"",message,null);
    }

    @Override
    public void displayMaintenanceDetail(MaintenanceDetailReturn data) {
        pb.setVisibility(View.GONE);
        MaintenanceDetailReturn.DataBean dataBean = data.getData();
        // With no data the bar is still hidden, but the text views keep their layout contents.
        if(dataBean!=null) {
            String title = dataBean.getTitle();
            String desc = dataBean.getDesc();
            String date = dataBean.getDate();
            date = Util.convertDateToSuitableFormat(date);
            // The formatted date gets the Date string resource and one space in front, so label L
            // and value V give "L V".
            date = getContext().getResources().getText(R.string.Date)+" "+date;

            tvMaintenanceTitle.setText(title);
            tvDate.setText(date);
            tvLongText.setText(desc);
        }
    }

    @Override
    public void handleUnauthorised() {
        pb.setVisibility(View.GONE);
        // Only tapping the dialog button returns to the landing screen and clears the back stack
        // and the token. The host must be MainActivity for the cast to work.
        StaticMathod.showDialog(getContext(),"",getString(R.string.your_account_has_log_in),(dialog, which)->{
            ((MainActivity)getActivity()).startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken();
        });
    }
}
