/*
 * Lists the user's reserved services, filtered by two spinners: one for state and one for service
 * name. Each spinner selection stores the choice, shows the progress bar and asks the presenter
 * for the list using the current state code, the saved access token and the current service name.
 * The presenter answers through displayReservedService, onError or handleUnauthorised, and each of
 * these hides the bar. onActivityCreated requests the title and the service-name list, and the
 * arrival of that list fills the service spinner. Tapping an item opens the detail page for that
 * service id.
 */
package com.dradavex.hcommerce.Fragment.ReservedServicePage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.Adapter.ReservedServiceAdapter;
import com.dradavex.hcommerce.Adapter.ServiceFilterAdapter;
import com.dradavex.hcommerce.Adapter.StateFilterAdapter;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.POJOI.StateFilterObject;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.ArrayList;
import java.util.List;

public class ReservedServiceFragment extends MainContainerFragment implements ReservedServiceContract.View, ReservedServiceAdapter.ServiceClickListener {


    /**
     * Created in onCreate and given this fragment as its view, so it exists before any view
     * callback can fire.
     */
    private ReservedServiceContract.Presenter mPresenter;
    @BindView(R.id.sp_filter)
    Spinner spFilter;
    @BindView(R.id.sp_service)
    Spinner spService;
    @BindView(R.id.lv_reserved_service)
    ListView lvReservedService;
    @BindView(R.id.pb)
    ProgressBar pb;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The current state filter; it starts as the "all" entry whose state code is FILTER_STATE_ALL.
     */
    private StateFilterObject selectedFilterItem;
    /**
     * The state spinner position, kept on the fragment so a rebuilt view restores it.
     */
    private int selectedItem = 0;
    private ArrayList<StateFilterObject> stateFilterObjectArrayList;

    /**
     * Service names from the presenter with the filter_all label inserted at index 0, so list
     * indexes match spinner positions; null until the first displayServiceNameList call.
     */
    private List<String> serviceNameList;
    /**
     * The name sent with each request; it starts as the filter_all label set in onCreate.
     */
    private String selectedServiceName;


    /**
     * Set through setTitle by the builder's injectArguments, returned by getTitleString and passed
     * on to the detail page.
     */
    private String title;

    public static ReservedServiceFragment newInstance(String title) {
        return new ReservedServiceFragmentBuilder(title).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ReservedServicePresenter(getContext());
        mPresenter.setView(this);
        // The defaults are set here, not in onCreateView, so a choice made before the view is
        // rebuilt is not reset.
        this.selectedServiceName = getString(R.string.filter_all);
        this.selectedFilterItem = new StateFilterObject(getString(R.string.filter_all), "FILTER_STATE_ALL");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_reserved,container,false);
        // Binds spFilter, spService, lvReservedService and pb. The listeners below need these
        // views bound.
        unbinder = ButterKnife.bind(ReservedServiceFragment.this,view);

        spFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                onStateFilterItemSelect(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The listener is attached first, so any selection event this spinner reports reaches
        // onStateFilterItemSelect.
        initTheStateFilterSp(spFilter, selectedItem);

        spService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                onServiceTypeItemSelected(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both requests read the saved token at the moment of the call.
        mPresenter.requestTitle(AccessTokenHelper.getTheSavedAccessToken(getContext()));
        mPresenter.requestReservedServiceNameList(AccessTokenHelper.getTheSavedAccessToken(getContext()));

    }

    @Override
    public void onDestroyView() {
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }


    private void onServiceTypeItemSelected(int position){

        // Before the name list arrives the list is null, so the previous name (at first the
        // filter_all label) is kept, but the index is still recorded.
        if (serviceNameList != null){
            this.selectedServiceName = serviceNameList.get(position);
        }

        // Remembered so displayServiceNameList can select this position again when it rebuilds the
        // adapter.
        this.spServiceNameSelectedIndex = position;

        pb.setVisibility(android.view.View.VISIBLE);
        mPresenter.requestReservedService(selectedFilterItem.getState(), AccessTokenHelper.getTheSavedAccessToken(getContext()), selectedServiceName);
    }

    private int spServiceNameSelectedIndex;

    private void onStateFilterItemSelect(int position) {

        this.selectedItem = position;
        // The position indexes the nine-entry list from getTheStateList; for example, position 2
        // gives state code "Reserved".
        selectedFilterItem = stateFilterObjectArrayList.get(position);
        pb.setVisibility(android.view.View.VISIBLE);
        mPresenter.requestReservedService(selectedFilterItem.getState(), AccessTokenHelper.getTheSavedAccessToken(getContext()), selectedServiceName);
    }

    public void setTitle(String title){
        this.title = title;
    }

    /**
     * Rebuilds the state list and adapter each time the view is created, then restores
     * selectedPosition.
     */
    private void initTheStateFilterSp(Spinner sp, int selectedPosition) {
        stateFilterObjectArrayList = getTheStateList();
        StateFilterAdapter stateFilterAdapter = new StateFilterAdapter(getContext());
        stateFilterAdapter.setStateObjectList(stateFilterObjectArrayList);
        sp.setAdapter(stateFilterAdapter);
        sp.setSelection(selectedPosition);
    }

    /**
     * The order here fixes the spinner positions. The second value of each entry is the state code
     * sent to the presenter, with FILTER_STATE_ALL at position 0.
     */
    private ArrayList<StateFilterObject> getTheStateList() {
        ArrayList<StateFilterObject> stateFilterObjectArrayList = new ArrayList<>();
        stateFilterObjectArrayList.add(new StateFilterObject(getString(R.string.filter_all), "FILTER_STATE_ALL"));
        stateFilterObjectArrayList.add(new StateFilterObject(getString(R.string.filter_requ), "Requested"));
        stateFilterObjectArrayList.add(new StateFilterObject(getString(R.string.filter_borrow), "Reserved"));
        stateFilterObjectArrayList.add(new StateFilterObject(getString(R.string.filter_return), "Returned"));
        stateFilterObjectArrayList.add(new StateFilterObject(getString(R.string.filter_process), "Processing"));
        stateFilterObjectArrayList.add(new StateFilterObject(getString(R.string.filter_finished), "Finished"));
        stateFilterObjectArrayList.add(new StateFilterObject(getString(R.string.filter_reject), "Rejected"));
        stateFilterObjectArrayList.add(new StateFilterObject(getString(R.string.filter_cancel), "Cancelled"));
        stateFilterObjectArrayList.add(new StateFilterObject(getString(R.string.filter_expired), "Expired"));

        return stateFilterObjectArrayList;
    }

    @Override
    public void onError(String errorString) {
        // Only hides the progress bar; errorString is not displayed.
        pb.setVisibility(android.view.View.GONE);
    }

    @Override
    public void displayReservedService(List<Object> list) {

        pb.setVisibility(android.view.View.GONE);

        // A new adapter for each result replaces the list's contents, and this fragment receives
        // item taps through serviceClick.
        ReservedServiceAdapter reservedServiceAdapter = new ReservedServiceAdapter(getContext());
        reservedServiceAdapter.setServiceClickListener(this);
        lvReservedService.setAdapter(reservedServiceAdapter);
        reservedServiceAdapter.setServiceList(list);

    }

    @Override
    public void displayTitle(String title) {
        ((MainActivity) getActivity()).setTitle(title);
    }

    @Override
    public void displayServiceNameList(List<String> serviceNameList) {
        this.serviceNameList = serviceNameList;
        // Changes the caller's list in place, so the list must allow add. For names ["Gym","Pool"]
        // the spinner shows the filter_all label, then "Gym", then "Pool", and position 2 selects
        // "Pool".
        serviceNameList.add(0, getString(R.string.filter_all));

        ServiceFilterAdapter serviceFilterAdapter = new ServiceFilterAdapter(getContext());
        spService.setAdapter(serviceFilterAdapter);
        serviceFilterAdapter.setServiceNameList(serviceNameList);
        // Restores the last chosen service position. On first load this is 0, the filter_all
        // entry.
        spService.setSelection(spServiceNameSelectedIndex);
        pb.setVisibility(android.view.View.GONE);
    }

    @Override
    protected Drawable getBackgroundDrawable(){
        return getResources().getDrawable(R.drawable.tenant_bg);
    }


    @Override
    protected String getTitleString(){
        return title;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow(){
        return false;
    }

    @Override
    protected boolean isBackButtonShow(){
        return true;
    }

    @Override
    protected boolean isBackButtonBrown(){
        return true;
    }

    @Override
    protected boolean isMenuButtonShow(){
        return true;
    }

    @Override
    protected boolean isTitleBarShow(){

        return true;
    }

    @Override
    protected boolean isLoginButtonShow(){
        return false;
    }


    @Override
    protected boolean isMenuButtonBrown(){
        return true;
    }

    @Override
    protected boolean isRecordButtonShow(){
        return false;
    }

    @Override
    protected boolean isCallButtonShow(){
        return false;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_60544d;
    }

    /**
     * Builds the detail link from the tapped service id and passes the current saved token and
     * this page's title along. The host must be MainActivity.
     */
    @Override
    public void serviceClick(String serviceId) {


        ((MainActivity) getActivity()).startReservedServiceDetailPage(ApiManager.getUserServiceDetailFormLink(getContext(), serviceId),
                AccessTokenHelper.getTheSavedAccessToken(getContext()), title);
    }

    @Override
    public void handleUnauthorised() {
        // Hides the progress bar, then shows a dialog with an empty title. Confirming the dialog
        // calls startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken on
        // MainActivity.
        pb.setVisibility(android.view.View.GONE);


        StaticMathod.showDialog(getContext(), "", getString(R.string.your_account_has_log_in), (dialog, which) -> {
            ((MainActivity) getActivity()).startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken();

        });





    }
}
