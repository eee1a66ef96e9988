/*
 * Shows the signed-in tenant's profile: name, company, and a grid of sections that open promotion,
 * document, maintenance calendar, service, password and logout flows through MainActivity.
 * onCreate builds a ProfilePresenter and registers this fragment as its view. onCreateView binds
 * the layout and requests the current user with the saved access token. The presenter answers
 * through displayTheUserInf, onError, logoutSuccess or handleUnauthorised. Which sections appear
 * depends on flags in that user response, and clicks are ignored until the response has supplied a
 * building name.
 */
package com.dradavex.hcommerce.Fragment.ProfilePage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.MeReturnObject;
import com.dradavex.hcommerce.Flurry.FlurryHelper;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.Language.LocaleHelper;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.DataStore;
import com.dradavex.hcommerce.Utility.StaticMathod;

public class ProfileFragment extends MainContainerFragment implements ProfilePageContract.View {
    @BindView(R.id.ll_promotion_box)
    LinearLayout llPromotionBox;
    @BindView(R.id.ll_calender_box)
    LinearLayout llCalenderBox;
    @BindView(R.id.ll_document_box)
    LinearLayout llDocumentBox;
    @BindView(R.id.ll_services_box)
    LinearLayout llServicesBox;
    @BindView(R.id.ll_calender_box2)
    LinearLayout llCalenderBox2;
    @BindView(R.id.ll_services_box2)
    LinearLayout llServicesBox2;
    @BindView(R.id.ll_document_box2)
    LinearLayout llDocumentBox2;
    @BindView(R.id.ll_have_3_item)
    LinearLayout llHave3Item;
    @BindView(R.id.ll_have_4_item)
    LinearLayout llHave4Item;
    @BindView(R.id.tv_xx)
    TextView tvXx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sl_main)
    ScrollView slMain;
    @BindView(R.id.ll_smart_office_box)
    LinearLayout llSmartOfficeBox;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    @BindView(R.id.ll_logout_row)
    LinearLayout llLogoutRow;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.tv_code_work_title)
    TextView tvCodeWork;
    @BindView(R.id.ll_codework_box)
    LinearLayout llCOdeworkBox;
    @BindView(R.id.llsmart_office_container)
    LinearLayout llsmartOfficeContainer;
    @BindView(R.id.tv_smart_office)
    TextView tvSmartOffice;
    @BindView(R.id.iv_smart_icon)
    ImageView ivSmartIcon;


    /**
     * ProfileFragmentBuilder.injectArguments sets this from the fromSuccessLogin argument; when
     * true, the first user response is also recorded as a successful login.
     */
    boolean fromSuccessLogin;

    private Unbinder unbinder;
    private ProfilePageContract.Presenter mPresenter;
    /**
     * Set from the user response and passed to the services page; it is false until then.
     */
    private boolean isAdmin;
    /**
     * Null until displayTheUserInf runs; onClick uses it as the sign that the profile has loaded.
     */
    private String buildingName;
    /**
     * Guards the login event so that a repeated displayTheUserInf on the same instance does not
     * log it twice.
     */
    boolean alreadyLogflurry = false;

    public static ProfileFragment newInstance(boolean fromSuccessLogin){
        // Goes through the builder so the flag is stored in the fragment arguments and survives
        // the fragment being recreated.
        return new ProfileFragmentBuilder(fromSuccessLogin).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new ProfilePresenter(getContext());
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, root);
        // The spinner stays visible until displayTheUserInf, onError, logoutSuccess or
        // handleUnauthorised hides it.
        pb.setVisibility(View.VISIBLE);
        mPresenter.requestCurrentUserInf(AccessTokenHelper.getTheSavedAccessToken(getContext()));
        return root;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the views are unbound, so no late callback reaches
        // a view field that was just nulled.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_promotion_box, R.id.ll_calender_box, R.id.ll_document_box, R.id.tv_change_password
    , R.id.tv_log_out, R.id.ll_calender_box2, R.id.ll_services_box, R.id.ll_services_box2, R.id.ll_document_box2
    , R.id.ll_smart_office_box})
    public void onClick(View view) {
        // Every destination needs the building name, so taps made before the user response, or
        // when the response lacks a name, do nothing, including logout.
        if(buildingName == null)  // for response missing things
            return;
        switch (view.getId()) {
            case R.id.ll_promotion_box: {
                FlurryHelper.tenantProfileSectionSelected(FlurryHelper.TenantProlfileSection.exclusive_promo);
                ((MainActivity) getActivity()).startExclusivePromotionPage(buildingName);
                break;
            }
            // Both ids of each pair lead to the same page and the same analytics event.
            case R.id.ll_document_box:
            case R.id.ll_document_box2:{
                FlurryHelper.tenantProfileSectionSelected(FlurryHelper.TenantProlfileSection.tenant_doc);
                ((MainActivity) getActivity()).startDocPage(buildingName);
                break;
            }
            case R.id.ll_calender_box2:
            case R.id.ll_calender_box: {
                FlurryHelper.tenantProfileSectionSelected(FlurryHelper.TenantProlfileSection.property_management_notices);
                ((MainActivity) getActivity()).startMaintenanceCalendarPage(buildingName);
                break;
            }
            case R.id.ll_services_box2:
            case R.id.ll_services_box:{
                ((MainActivity) getActivity()).startPaidFreeServicePage(buildingName, isAdmin);
                FlurryHelper.tenantProfileSectionSelected(FlurryHelper.TenantProlfileSection.services);
                break;
            }
            case R.id.tv_change_password: {
                ((MainActivity) getActivity()).startChangePasswordPage(buildingName);
                break;
            }
            case R.id.tv_log_out: {
                // The confirm button sends the logout request; the cancel button only closes the
                // dialog.
                StaticMathod.showTwoButtonDialog(getContext(), "", getString(R.string.sure_log_out)
                , getString(R.string.cancel), getString(R.string.confirm)
                        , (d, i) -> {
                            mPresenter.requestLogout(AccessTokenHelper.getTheSavedAccessToken(getContext()));
                        }
                        , (d, i) -> {
                            d.dismiss();
                        });
                break;
            }

        }
    }

    @Override
    public void onError(String s) {
        pb.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(), "", s, null);
    }

    @Override
    public void logoutSuccess() {
        // Hides the spinner, then calls MainActivity.postAppDevice before starting the landing
        // page that clears the back stack and the saved token.
        pb.setVisibility(View.GONE);
        ((MainActivity) getActivity()).postAppDevice();
        ((MainActivity) getActivity()).startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken();
    }

    @Override
    public void displayTheUserInf(MeReturnObject userInf) {
        pb.setVisibility(View.GONE);
        if(fromSuccessLogin && !alreadyLogflurry) {
            FlurryHelper.tenantSuccessfulLogin(userInf.getSuccess().getBuilding_name_en());
            alreadyLogflurry = true;
        }

        // An exclusive promotion selects the llHave4Item row and any other value selects
        // llHave3Item, so exactly one of them is visible afterwards.
        if( userInf.getSuccess().isHave_exclusive_promotion() == true){

            llHave3Item.setVisibility(View.GONE);
            llHave4Item.setVisibility(View.VISIBLE);
        }
        else{
            llHave3Item.setVisibility(View.VISIBLE);
            llHave4Item.setVisibility(View.GONE);
        }

        String tel = userInf.getSuccess().getBuilding_tel();
        // The stored phone number changes only when the building tel parses as an int; for
        // example, "23456789" is stored, while "2345 6789", null or an empty value throws and the
        // old number stays.
        try{
            DataStore.setPhoneNumber(Integer.parseInt(tel));
        }
        catch (Exception e){

        }
        String name = userInf.getSuccess().getName();
        String companyName = userInf.getSuccess().getCompany_name();
        buildingName = userInf.getSuccess().getBuilding_name();
        // Only the value 1 counts as admin; 0 or any other number gives false.
        isAdmin = userInf.getSuccess().getIs_admin() == 1;
        // A null name or company leaves the text already set in the layout untouched.
        if(name!=null){
            tvName.setText(name);
        }
        if(companyName!=null){
            tvXx.setText(companyName);
        }

        // A smart office status of 1 shows the box, with the icon loaded by Glide and the name
        // from the response; any other value hides it.
        if(userInf.getSuccess().getSmart_office_status() == 1){

            llsmartOfficeContainer.setVisibility(View.VISIBLE);
            StaticMathod.getGlide(getContext())
                    .load(userInf.getSuccess().getSmart_office_icon())
                    .into(ivSmartIcon);
            tvSmartOffice.setText(userInf.getSuccess().getSmart_office_name());
        }
        else{
            llsmartOfficeContainer.setVisibility(View.GONE);
        }

        tvCodeWork.setText(userInf.getSuccess().getCodeworks_title());
        // The codeworks box gets its click handler only when codeworks_tenants is 1. The booking
        // page's language follows the app locale: "zh-rTW" maps to TC, "zh" to SC, and every other
        // value to EN.
        if(userInf.getSuccess().getCodeworks_tenants() == 1){
            llCOdeworkBox.setVisibility(View.VISIBLE);
            String bookingLink = "";
            switch (LocaleHelper.getLanguage(getContext())){
                case "zh-rTW":{
                    bookingLink = "https://booking.example/Booking/#/index?Lang=TC";
                    break;
                }
                case "zh":{
                    bookingLink = "https://booking.example/Booking/#/index?Lang=SC";
                    break;
                }
                default:{
                    bookingLink = "https://booking.example/Booking/#/index?Lang=EN";
                }
            }
            // Copied into a final local because the lambda below captures it.
            final String link = bookingLink;
            llCOdeworkBox.setOnClickListener(o -> {
                // Opens the link in whatever app handles ACTION_VIEW for it, outside this app.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                getContext().startActivity(i);
            });
        }
        else{
            llCOdeworkBox.setVisibility(View.GONE);
        }

    }

    @Override
    public void handleUnauthorised() {
        pb.setVisibility(View.GONE);
        // Only the dialog button leads back to the landing page, which also clears the saved
        // token.
        StaticMathod.showDialog(getContext(), "", getString(R.string.your_account_has_log_in)
        , (d, i) -> {
                    ((MainActivity) getActivity()).startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken();
                });
    }

    /**
     * The overrides below style the shared title bar for this page: brown back and menu buttons,
     * back shown as a cross, call button shown, login button hidden, and isTitleBarShow returning
     * false.
     */
    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.tenant_bg);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.tenant_profile);
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_60544d;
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
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return false;
    }

    @Override
    protected boolean isCallButtonShow() {
        return true;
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
    protected boolean atBackButtonUseCross() {
        return true;
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
    }
}
