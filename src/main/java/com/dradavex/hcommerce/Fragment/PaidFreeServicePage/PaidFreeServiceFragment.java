/*
 * Shows a building's free or paid services in a two-column grid and opens the matching popup or
 * form when a service is tapped. The presenter is created and linked in onCreate. After the
 * activity is created, only the reserved-service count is requested; its callback updates the
 * activity badge and clicks the current tab, and that click fetches the tab's list.
 * selectedPaidServices remembers the tab, and pb is shown before each request and hidden by the
 * display, error and unauthorised callbacks.
 */
package com.dradavex.hcommerce.Fragment.PaidFreeServicePage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.BuildingServicesReturn;
import com.dradavex.hcommerce.Adapter.FreePaidAervicesAdapter;
import com.dradavex.hcommerce.Adapter.ServicestemDecoration;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.List;

public class PaidFreeServiceFragment extends MainContainerFragment implements PaidFreeServiceContract.View, FreePaidAervicesAdapter.ServiceClickListener {
    @BindView(R.id.rv_services)
    RecyclerView rvServices;
    private FreePaidAervicesAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.pb)
    ProgressBar pb;
    private String title;
    @BindView(R.id.tv_free_services)
    TextView tvFreeServices;
    @BindView(R.id.tv_paid_services)
    TextView tvPaidServices;
    @BindView(R.id.fl_free_button_background_container)
    FrameLayout flFreeButtonBackgroundContainer;
    @BindView(R.id.fl_paid_button_background_container)
    FrameLayout flPaidButtonBackgroundContainer;

    private PaidFreeServiceContract.Presenter mPresenter;
    /**
     * Filled from the arguments through setIsAdmin; it decides only whether the free/paid tab bar
     * is shown, and it stays false unless set.
     */
    private boolean isAdmin;
    /**
     * Lives as long as the fragment instance, so when the view is rebuilt the count callback
     * reopens the tab that was last chosen.
     */
    private boolean selectedPaidServices = false;
    public static PaidFreeServiceFragment newInstance(String title, boolean isAdmin){
        return new PaidFreeServiceFragmentBuilder(isAdmin, title).build();
    }

    @BindView(R.id.ll_tap_container)
    LinearLayout llTapContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                mPresenter = new PaidFreeServicePresenter(getContext());
        // Links this fragment so the presenter has a view to call back before any request starts.
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paid_free_service_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        adapter = new FreePaidAervicesAdapter(getContext());
        adapter.setClickListener(this);
        rvServices.setAdapter(adapter);

        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvServices.setLayoutManager(mLayoutManager);
        // getDimension returns pixels as a float, and the cast truncates it; for example, 7.5
        // becomes 7.
        ServicestemDecoration decoration = new ServicestemDecoration((int)getContext().getResources().getDimension(R.dimen.free_services_item_inter_space));
        rvServices.addItemDecoration(decoration);


        // Even with the tabs hidden, setReservedServiceNumber still clicks the free tab, because
        // selectedPaidServices stays false, so these users get the free list.
        if (isAdmin){
            llTapContainer.setVisibility(View.VISIBLE);
        }else{
            llTapContainer.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bar stays visible through both requests: the count callback does not hide it, and
        // the list callback or an error does.
        pb.setVisibility(View.VISIBLE);

        // Only the count is requested here. setReservedServiceNumber then clicks the matching
        // tab, and that click requests the list.
        mPresenter.requestReservedServiceNumber(AccessTokenHelper.getTheSavedAccessToken(getContext()));


    }

    @Override
    public void onDestroyView() {
        // Presenter first, then the view bindings; anything touching pb after unbinder.unbind
        // would hit a null field.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }
    public void setTitle(String title) {
        this.title = title;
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
    protected boolean isCallButtonShow() {
        return true;
    }

    @Override
    protected boolean isRecordButtonShow() {
        return true;
    }
    /**
     * Ends the loading state and shows the message in a dialog with an empty title and no button
     * handler.
     */
    @Override
    public void onError(String message) {
        pb.setVisibility(View.GONE);

        StaticMathod.showDialog(getContext(),"", message, null);

    }

    /**
     * Both display methods feed the same adapter, so the grid shows whichever list arrived last.
     */
    @Override
    public void displayFreeService(List<BuildingServicesReturn.DataBean> dataList) {
        pb.setVisibility(View.GONE);
        adapter.setServices(dataList);
    }

    @Override
    public void displayPaidService(List<BuildingServicesReturn.DataBean> dataList) {
        pb.setVisibility(View.GONE);
        adapter.setServices(dataList);
    }

    /**
     * Pushes the count to the MainActivity badge, then re-clicks the remembered tab so its list is
     * fetched. For example, after the user picked Paid, selectedPaidServices is true, so
     * tvPaidServices is clicked and requestPaidService runs.
     */
    @Override
    public void setReservedServiceNumber(int number) {
        ((MainActivity)getActivity()).setAndShowTheRecordBadge(number);
        if (!selectedPaidServices){
            tvFreeServices.performClick();
        }else{
            tvPaidServices.performClick();
        }
    }

    @Override
    protected boolean isLoginButtonShow() {
        return false;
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
    protected boolean isMenuButtonBrown() {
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
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_60544d;
    }

    /**
     * Handles both real taps and the performClick calls from setReservedServiceNumber: it records
     * the tab, starts that tab's request and swaps the two highlight backgrounds.
     */
    @OnClick({R.id.tv_free_services, R.id.tv_paid_services})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_free_services:

                selectedPaidServices = false;
                requestFreeServices();
                setViewToClickedDisplay(flFreeButtonBackgroundContainer);
                setViewToNonClickedDisplay(flPaidButtonBackgroundContainer);
                break;
            case R.id.tv_paid_services:
                selectedPaidServices = true;
                requestPaidServices();
                setViewToClickedDisplay(flPaidButtonBackgroundContainer);
                setViewToNonClickedDisplay(flFreeButtonBackgroundContainer);
                break;
        }
    }


    private void requestFreeServices() {
        pb.setVisibility(View.VISIBLE);

        mPresenter.requestFreeService(AccessTokenHelper.getTheSavedAccessToken(getContext()));
    }

    private void requestPaidServices() {
        pb.setVisibility(View.VISIBLE);

        mPresenter.requestPaidService(AccessTokenHelper.getTheSavedAccessToken(getContext()));
    }

    /**
     * The highlighted tab gets the tapbar drawable, and the other tab gets the plain brown colour.
     */
    private void setViewToClickedDisplay(View view) {
        view.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.hlight_tapbar_1));

    }

    private void setViewToNonClickedDisplay(View view) {
        view.setBackgroundDrawable(getContext().getResources().getDrawable(R.color.tap_brown_color));
    }

    /**
     * Routes by form type: "F" and "G" open the service popup with false and true respectively.
     * Any other value opens the web form page built from the service id, passing the token, the
     * English name and this page's title. A null service is ignored, but a null form type would
     * throw in the string switch.
     */
    @Override
    public void serviceClick(BuildingServicesReturn.DataBean service) {
        if(service == null){
            return;
        }
        switch (service.getForm_type()){
            case "F":
                ((MainActivity) getActivity()).openServicePopUp(service, false);
                break;
            case "G":
                ((MainActivity) getActivity()).openServicePopUp(service, true);
                break;
            default:
                ((MainActivity) getActivity()).startServiceFormPage(ApiManager.getUserServiceFormLink(getContext(), service.getId() + ""), AccessTokenHelper.getTheSavedAccessToken(getContext()), service.getName_en(), title);
                break;
        }
    }

    /**
     * Hides loading and shows the account message; confirming the dialog calls MainActivity's
     * method that returns to the landing page and clears the back stack and the saved token.
     */
    @Override
    public void handleUnauthorised() {
        pb.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(),"", getString(R.string.your_account_has_log_in), (dialog, which) -> {
            ((MainActivity) getActivity()).startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken();
        });
    }
}
