/*
 * Lists maintenance events and opens the detail page for a tapped one. The presenter is made in
 * onCreate. onCreateView binds the views, attaches a fresh MaintenanceEventAdapter to the list and
 * starts the fetch with the saved access token. Fetched events go to the adapter along with this
 * fragment as its click listener, and goToEventDetail passes the clicked id and this page's title
 * to MainActivity. onDestroyView cancels the fetch before it releases the bound views.
 */
package com.dradavex.hcommerce.Fragment.MaintenanceCalendarPage;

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

import com.dradavex.hcommerce.API.GsonObject.MaintenanceCalenderReturn;
import com.dradavex.hcommerce.Adapter.MaintenanceEventAdapter;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

public class MaintenanceCalendarFragment extends MainContainerFragment implements MaintenanceCalendarContract.View, MaintenanceEventAdapter.ClickListener{

    private MaintenanceCalendarContract.Presenter mPresenter;
    /**
     * Recreated in every onCreateView, so a rebuilt view starts empty until the new fetch answers.
     */
    private MaintenanceEventAdapter adapter;
    /**
     * Shown in the title bar and passed on as the detail page's title.
     */
    private String title;

    @BindView(R.id.lv_calender) ListView lvCalender;
    @BindView(R.id.pb) ProgressBar pb;

    Unbinder unbinder;

    public MaintenanceCalendarFragment() {
        // Required empty public constructor
    }

    /**
     * The title goes into the arguments and is also set on the field, which is what getTitleString
     * and goToEventDetail read.
     */
    public static MaintenanceCalendarFragment newInstance(String title){
        MaintenanceCalendarFragment fragment = new MaintenanceCalendarFragmentBuilder(title).build();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lives as long as the fragment, across view recreation. Its application context and weak
        // view reference keep it from holding on to the Activity.
        mPresenter = new MaintenanceCalendarPresenter(getContext());
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maintenance_calendar, container, false);
        unbinder = ButterKnife.bind(this,view);
        adapter = new MaintenanceEventAdapter(getContext());
        lvCalender.setAdapter(adapter);
        // The fetch starts before the bar is shown, but the result is delivered through the
        // main-thread scheduler, so it runs only after this method returns.
        mPresenter.requestCalendarEvent(AccessTokenHelper.getTheSavedAccessToken(getContext()));
        pb.setVisibility(View.VISIBLE);
        return view;
    }
    @Override
    public void onDestroyView() {
        // Cancel before unbinding, or a late response would reach null views.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected boolean isMenuButtonShow() {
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
    protected boolean isBackButtonBrown() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return true;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.tenant_bg);
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_60544d;
    }

    @Override
    public void onError(String message) {
        pb.setVisibility(View.GONE);
        // An empty dialog title is passed; the presenter has already chosen the message text.
        StaticMathod.showDialog(getContext(),"",message,null);
    }

    @Override
    public void displayCalendarEvent(List<MaintenanceCalenderReturn.DataBean> data) {
        pb.setVisibility(View.GONE);
        // Hands the list to the adapter and registers this fragment for taps, which come back
        // through goToEventDetail.
        adapter.setEventList(data);
        adapter.setClickListener(this);
    }

    @Override
    public void handleUnauthorised() {
        pb.setVisibility(View.GONE);
        // Only tapping the dialog button goes to the landing screen and clears the token. The host
        // must be MainActivity for the cast to work.
        StaticMathod.showDialog(getContext(),"",getString(R.string.your_account_has_log_in),(dialog, which)->{
            ((MainActivity)getActivity()).startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken();
        });
    }

    /**
     * The int id becomes a String by concatenation, so 42 gives "42", which the detail page uses
     * as its maintenanceID.
     */
    @Override
    public void goToEventDetail(int id) {
        ((MainActivity)getActivity()).startMaintenanceCalendarDetailPage(title,""+id);
    }
}
