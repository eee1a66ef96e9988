/*
 * Hosts every page of the app in one activity, swapping fragments into two containers: the main
 * fragment_container for pages and fl_login_menu_container for the login or forgot-password form
 * in the bottom menu. It also drives the shared chrome around those pages (title, back, menu,
 * phone, share, record badge and login button), which fragments call into. It runs a slide-out
 * right menu and a slide-up bottom login menu, whose open flags onKeyDown reads so Back closes
 * them first. Startup places the login form and a start animation page in onCreate. A later
 * checkLoginStateAndStartFirstPage call leads, through the MainContract.View callbacks
 * loginStateOK and loginStateNotOK, to startTheFirstPage, which reads push-notification extras
 * from the launch intent. While resumed, a local "VERSION_CHECK" receiver and the presenter's
 * version check can bring up a force-update dialog.
 */
package com.dradavex.hcommerce;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.nekocode.badge.BadgeDrawable;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.florent37.expectanim.ExpectAnim;
import com.github.florent37.expectanim.core.Expectations;
import com.google.android.gms.maps.model.LatLng;
import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.API.GsonObject.BuildPDFReturn;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.API.GsonObject.BuildingServicesReturn;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.API.GsonObject.MeReturnObject;
import com.dradavex.hcommerce.Dialog.FormGDialogFragment;
import com.dradavex.hcommerce.Flurry.FlurryHelper;
import com.dradavex.hcommerce.Fragment.AboutHCommercePage.AboutHCommerceFragment;
import com.dradavex.hcommerce.Fragment.BuildPage.BuildFragment;
import com.dradavex.hcommerce.Fragment.BuildingInformationPage.BuildingInformationFragment;
import com.dradavex.hcommerce.Fragment.BuildingPagev2.BuildingFragmentv2;
import com.dradavex.hcommerce.Fragment.CarParDetail.CarParkDetailFragment;
import com.dradavex.hcommerce.Fragment.CarParkPage.CarParkFragment;
import com.dradavex.hcommerce.Fragment.ChangePasswordPage.ChangePasswordFragment;
import com.dradavex.hcommerce.Fragment.ComingSoonPage.ComingSoonFragment;
import com.dradavex.hcommerce.Fragment.ContactUsFragment.ContactUsFragment;
import com.dradavex.hcommerce.Fragment.ContentInfoPage.ContactInfoFragment;
import com.dradavex.hcommerce.Fragment.DirectoryDetailPage.DirectoryDetailFragment;
import com.dradavex.hcommerce.Fragment.DirectoryPage.DirectoryFragment;
import com.dradavex.hcommerce.Fragment.DisclaimerPage.DisclaimerFragment;
import com.dradavex.hcommerce.Fragment.EventCalcendarPage.EventCalcendarFragment;
import com.dradavex.hcommerce.Fragment.EventCalcenderDetail.EventCalcendarDetailFragment;
import com.dradavex.hcommerce.Fragment.ExclusivePromotionDetailPage.ExclusivePromotionDetailFragment;
import com.dradavex.hcommerce.Fragment.ExclusivePromotionPage.ExclusivePromotionFragment;
import com.dradavex.hcommerce.Fragment.ForgetPasswordFragment.ForgetPasswordFragment;
import com.dradavex.hcommerce.Fragment.LandingPage.LandingPageFragment;
import com.dradavex.hcommerce.Fragment.LandingPagev2.LandingPageFragmentv2;
import com.dradavex.hcommerce.Fragment.LoginPage.LoginFragment;
import com.dradavex.hcommerce.Fragment.MainTenanceCalDetailPage.MaintenanceDetailFragment;
import com.dradavex.hcommerce.Fragment.MaintenanceCalendarPage.MaintenanceCalendarFragment;
import com.dradavex.hcommerce.Fragment.MapPage.MapFragment;
import com.dradavex.hcommerce.Fragment.MapPage.MapPresenter;
import com.dradavex.hcommerce.Fragment.NearbyCarParkMapPage.NearCarParkFragment;
import com.dradavex.hcommerce.Fragment.OtherUserGuidePage.OtherUserGuideFragment;
import com.dradavex.hcommerce.Fragment.PaidFreeServicePage.PaidFreeServiceFragment;
import com.dradavex.hcommerce.Fragment.PrivacyPolicyPage.PrivacyPolicyFragment;
import com.dradavex.hcommerce.Fragment.ProfilePage.ProfileFragment;
import com.dradavex.hcommerce.Fragment.RawWebPage.RawWebFragment;
import com.dradavex.hcommerce.Fragment.ReservedServiceDetail.ReservedServiceDetailFragment;
import com.dradavex.hcommerce.Fragment.ReservedServicePage.ReservedServiceFragment;
import com.dradavex.hcommerce.Fragment.ServiceFormPage.ServiceFormFragment;
import com.dradavex.hcommerce.Fragment.ServicesPage.ServicesFragment;
import com.dradavex.hcommerce.Fragment.SettingPage.SettingFragment;
import com.dradavex.hcommerce.Fragment.StartAnimationPage.StartAnimationFragment;
import com.dradavex.hcommerce.Fragment.TenantInfPage.TenantInfFragment;
import com.dradavex.hcommerce.Fragment.TransportPage.TransportFragment;
import com.dradavex.hcommerce.Fragment.ViewPdfWebFragment;
import com.dradavex.hcommerce.Fragment.WelcomeLanguageSetting.WelcomeLanguageSettingFragment;
import com.dradavex.hcommerce.Fragment.WhatsHotDetailPage.WhatsHotDetailFragment;
import com.dradavex.hcommerce.Fragment.WhatsHotPage.WhatsHotFragment;
import com.dradavex.hcommerce.Fragment.tandCPage.TandCFragment;
import com.dradavex.hcommerce.Language.LocaleHelper;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.DataStore;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;
import com.dradavex.hcommerce.Utility.Util;
import com.kogitune.activity_transition.fragment.FragmentTransitionLauncher;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Implements MainContract.View so MainActivityPresenter can report login state, errors and
 * force-update requests back to it.
 */
public class MainActivity extends AppCompatActivity implements MainContract.View {
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_login_button)
    ImageView ivLoginButton;
    @BindView(R.id.rl_inner_main_container)
    RelativeLayout rlInnerMainContainer;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_what_hot)
    TextView tvWhatHot;
    @BindView(R.id.tv_about_hc)
    TextView tvAboutHc;
    @BindView(R.id.tv_contact_us)
    TextView tvContactUs;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.rl_main_container)
    RelativeLayout rlMainContainer;
    /**
     * True between showRightMenuAndPreventMainTouch and hideRightMenuAndAllowMainTouch; onKeyDown
     * uses it to make Back close the right menu instead of leaving the page.
     */
    private boolean rightMenuShowed = false;
    /**
     * True while the bottom login menu is open; checked by onKeyDown only after rightMenuShowed,
     * so an open right menu wins when both are set.
     */
    private boolean bottomMenuShowed = false;
    @BindView(R.id.fl_prevent_touch)
    FrameLayout flPreventTouch;
    @BindView(R.id.sv_not_allow_scroll_scroll)
    ScrollView svNotAllowScrollScroll;
    @BindView(R.id.fl_bar_below_the_login_button)
    FrameLayout flBarBelowTheLoginButton;

    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_main_container_background)
    ImageView ivMainContainerBackground;
    @BindView(R.id.fl_login_menu_container)
    FrameLayout flLoginMenuContainer;
    @BindView(R.id.fl_title_dark_layer)
    FrameLayout flTitleDarkLayer;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.rl_activity_outer_view)
    RelativeLayout rlActivityOuterView;
    @BindView(R.id.fl_login_menu_prevent_touch_other)
    FrameLayout flLoginMenuPreventTouchOther;
    @BindView(R.id.rl_login_menu_layer_container)
    RelativeLayout rlLoginMenuLayerContainer;
    @BindView(R.id.iv_fake_login_button)
    ImageView ivFakeLoginButton;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private MainActivityPresenter presenter;
    /**
     * Starts empty, so the share button sends an empty text until a page calls setSharePDFLink.
     */
    private String sharePDFLink = "";
    @BindView(R.id.rl_record_container)
    RelativeLayout rlRecordContainer;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.pb_login)
    ProgressBar pbLogin;

    /**
     * startLoginPage and startForgetPasswordPage each null the other field, so at most one of
     * these two holds the form currently in the bottom menu; updateLoginOrForgetPageText relies on
     * this to refresh only the form being shown.
     */
    private ForgetPasswordFragment forgetPasswordFragment;
    private LoginFragment loginFragment;
    private Drawable savedBackgroundDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flurry is initialised before the layout and any fragment exist, so pages created below
        // can already log events.
        FlurryHelper.init(this);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView; every @BindView field is null before this line,
        // and every later step in onCreate touches bound views.
        ButterKnife.bind(MainActivity.this);
        // The locale is set before any fragment is added, so the pages created below inflate their
        // text under it.
        LocaleHelper.onCreate(MainActivity.this, "en");
        // The login form is placed in the bottom menu container now, so it is already there when
        // the login button slides the menu up.
        startLoginPage();
        // Raises the fake login button above its siblings so the slide-up animation draws it over
        // the bottom menu.
        ivFakeLoginButton.bringToFront();

        // Menu and back buttons are raised above the other children of the inner container so page
        // content laid out later cannot cover them or take their taps.
        rlInnerMainContainer.bringChildToFront(ivMenu);
        rlInnerMainContainer.bringChildToFront(ivBack);
        // Returning true consumes every touch, so this scroll view never scrolls under the user's
        // finger.
        svNotAllowScrollScroll.setOnTouchListener((v, event) -> true);

        // Sizes the background image to the full display in pixels by changing its existing layout
        // params object.
        ViewGroup.LayoutParams layoutParams = ivMainContainerBackground.getLayoutParams();
        layoutParams.height = (int) Util.getdisplayHeightPX(this);
        layoutParams.width = (int) Util.getdisplayWidthPX(this);

        // The presenter must exist before onResume runs, because onResume calls
        // presenter.postAppDevice and presenter.checkAppVersion on every resume, including the
        // first.
        presenter = new MainActivityPresenter(MainActivity.this);
        presenter.setView(MainActivity.this);
        // The start animation page replaces the container without a back stack entry, so Back
        // cannot return to it.
        startAnimationPage();


    }

    /**
     * The presenter answers through loginStateOK or loginStateNotOK, which both open the first page
     * and differ only in the login button they set.
     */
    public void checkLoginStateAndStartFirstPage() {
        presenter.checkLoginState();
        // Re-reads the menu labels from resources so they match the locale in force at this point.
        updateMenuText();
    }

    /**
     * Hands the request to the presenter; the View callback displayForceUpdateDialog is where the
     * dialog is actually built.
     */
    public void presentForceUpdateDialog(String url, String message) {
        presenter.presentForceUpdateDialog(url, message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Flurry session calls are paired: started in onStart and ended in onStop, before
        // super.onStop.
        FlurryHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        FlurryHelper.onEnd(this);
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Unregistered here to match the registration in onResume, so version-check broadcasts are
        // only handled while the activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(versionCheckReceiver);
        super.onPause();
    }


    @Override
    protected void onResume() {
        // Listens only for the "VERSION_CHECK" action on the local broadcast manager; broadcasts
        // sent while paused are missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(versionCheckReceiver,
                new IntentFilter("VERSION_CHECK"));
        super.onResume();
        // Both calls repeat on every resume, not just the first launch.
        postAppDevice();
        presenter.checkAppVersion();
    }

    public void setSharePDFLink(String pdfPathLink) {
        this.sharePDFLink = pdfPathLink;
    }

    /**
     * Chooses the first real page from the intent that launched the activity. Only when the intent
     * is flagged as coming from a push notification, the saved token is non-empty and the redirect
     * type equals REDIRECT_TYPE_RESERVED_SERVICE, the user lands on the reserved service detail;
     * every other case opens the welcome language setting page.
     */
    public void startTheFirstPage() {
        Intent intent = getIntent();
        boolean comeFromPushNotification = intent.getBooleanExtra(StaticStringnadInt.INTENT_EXTRA_KEY_COME_FROM_PUSH_NOTIFICATION, false);
        // A missing redirect type reads as 0.
        int reDirectType = intent.getIntExtra(StaticStringnadInt.INTENT_EXTRA_KEY_REDIRECTTYPE, 0);


        if (comeFromPushNotification && allowReDirect(AccessTokenHelper.getTheSavedAccessToken(MainActivity.this))) {
            if (reDirectType == StaticStringnadInt.REDIRECT_TYPE_RESERVED_SERVICE) {//show reserved service detail page
                //get the detail id
                int redirectID = intent.getIntExtra(StaticStringnadInt.INTENT_EXTRA_KEY_REDIRECT_ID, StaticStringnadInt.REDIRECT_ID_NULL_VALUE);
                // Landing is added without a back stack entry and the detail page with one, so
                // Back from the detail returns to landing.
                startLandingPagev2();
                startReservedServiceDetailPage(ApiManager.getUserServiceDetailFormLink(MainActivity.this, redirectID + ""), AccessTokenHelper.getTheSavedAccessToken(MainActivity.this), null);

            } else {
                startWelcomeLanguageSettingPage();
            }
        } else {
            startWelcomeLanguageSettingPage();
        }


    }


    /**
     * Every main page goes through here. Only when addToBackStack is true is the replacement
     * recorded under backStackName, so Back or popOneBackStack can undo it; otherwise the previous
     * page is discarded for good. The tag is what findFragmentByTag uses elsewhere to detect a
     * page that is already showing.
     */
    private void replaceFragment(Fragment fragment, Boolean addToBackStack, String backStackName, boolean animate, String tag) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(backStackName);
        }

        // commit schedules the transaction rather than running it at once, and throws
        // IllegalStateException if called after the activity has saved its state.
        transaction.commit();
    }

    /**
     * Same pattern as replaceFragment but targets the bottom login menu container and sets no tag.
     */
    private void replaceFragmentToBottomMenu(Fragment fragment, Boolean addToBackStack, String backStackName, boolean animate) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_login_menu_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(backStackName);
        }
        transaction.commit();
    }

    /**
     * The launcher stores the source view and bitmap for the transition in the fragment before it
     * is added; the fragment's after-animation arguments are then merged in, which relies on
     * getArguments being non-null at that point. The entry always goes on the back stack.
     */
    private void replaceFragmentWithSharedElement(View view, MainContainerFragmentWithTransforAnimation fragment, String backStackName, Bitmap bitmap, Boolean animate) {
        FragmentTransitionLauncher.with(view.getContext()).image(bitmap).from(view).prepare(fragment);
        fragment.getArguments().putAll(fragment.getAfterAnimArgs());
        replaceFragment(fragment, true, backStackName, animate, "");

    }

    //*********some func to change backstack and data on the layout which might frequentely update ********

    public void clearBackStack() {//for a new page from right menu
        // Pops every back stack entry synchronously, so the next replaceFragment starts from an
        // empty stack; the menu handlers in onClick depend on this running before they open a new
        // page.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void popOneBackStack() {//for custom back button
        // Asynchronous pop; the previous page returns only after the queued transaction runs.
        getSupportFragmentManager().popBackStack();
    }

    public void popOneBackStackToSpecificFragment(String fragmentName) {
        // Flag 0 pops down to the entry named fragmentName but keeps it; ReservedServiceFragment
        // and PaidFreeServiceFragment are added under their full class names so they can be
        // targeted this way.
        getSupportFragmentManager().popBackStack(fragmentName, 0);
    }

    public void hideTitle() {
        tvTitle.setVisibility(View.GONE);
    }

    public void showTitle() {
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        // Takes a color resource id, which is resolved here, not a packed ARGB value.
        tvTitle.setTextColor(getResources().getColor(color));
    }

    public void hideMenuButton() {
        ivMenu.setVisibility(View.GONE);
    }

    public void showMenuButton() {
        ivMenu.setVisibility(View.VISIBLE);
    }

    public void setTheMenuButtonWhite() {
        ivMenu.setImageDrawable(getResources().getDrawable(R.drawable.menu_btn));
    }

    public void setTheMenuButtonBrown() {
        ivMenu.setImageDrawable(getResources().getDrawable(R.drawable.menu_btn_brown));
    }

    public void setBackButtonBrown() {
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_back_brown));
    }

    public void setBackButtonWhite() {
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.back_btn_white));
    }

    public void hideBackButton() {
        ivBack.setVisibility(View.GONE);
    }

    public void showTitleDarkLayer() {
        flTitleDarkLayer.setVisibility(View.VISIBLE);
    }

    public void hideTitleDarkLayer() {
        flTitleDarkLayer.setVisibility(View.GONE);
    }

    public void showBackButton() {
        ivBack.setVisibility(View.VISIBLE);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump makes this activity's view inflation pass
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    /**
     * The overlay flPreventTouch becomes visible and takes taps on the main content; its click
     * handler closes the menu again. The main container is scaled by SHOW_MENU_ZOOM_FACTOR and
     * given a right-of-parent margin of display width in dp minus the remain-show dimension, for
     * example 360dp minus 100dp gives a 260dp margin.
     */
    public void showRightMenuAndPreventMainTouch() {//show right main menu and gray the main container
        flPreventTouch.setVisibility(View.VISIBLE);
        rightMenuShowed = true;
        new ExpectAnim()
                .expect(rlMainContainer)
                .toBe(
                        Expectations.scale(StaticStringnadInt.SHOW_MENU_ZOOM_FACTOR, StaticStringnadInt.SHOW_MENU_ZOOM_FACTOR),
                        Expectations.rightOfParent().withMarginDp((Util.getdisplayWidthDp(this) - Util.getDP(R.dimen.the_main_container_remain_show_dp, this)))

                )
                .toAnimation()
                .setDuration(StaticStringnadInt.ANIMATION_DURATION)
                .start();
    }

    /**
     * Undoes the right-menu animation by returning the main container to its original position and
     * scale, and hides the overlay so the page takes touches again.
     */
    public void hideRightMenuAndAllowMainTouch() {//hide right main menu and allow the main container to be touch
        flPreventTouch.setVisibility(View.GONE);
        rightMenuShowed = false;

        new ExpectAnim()
                .expect(rlMainContainer)
                .expect(rlMainContainer)
                .toBe(
                        Expectations.atItsOriginalPosition(),
                        Expectations.atItsOriginalScale(),
                        Expectations.visible()

                )
                .toAnimation()
                .setDuration(StaticStringnadInt.ANIMATION_DURATION)
                .start();

    }

    /**
     * Opens the bottom login menu: the fake button is given the language-specific drawable and
     * shown while the real login button is hidden, the menu and its outside-tap overlay become
     * visible, a blur of the outer view is drawn into ivBlur, and both button and menu slide up
     * over 150 ms.
     */
    private void showBottomMenuAndLoginButtonHideAndPreventMainTouch() {
        setTheFakeLoginButton();
        bottomMenuShowed = true;
        ivFakeLoginButton.setVisibility(View.VISIBLE);
        flLoginMenuContainer.setVisibility(View.VISIBLE);
        flLoginMenuPreventTouchOther.setVisibility(View.VISIBLE);
        ivLoginButton.setVisibility(View.GONE);


        StaticMathod.createBlurbackgroundAndAssign(MainActivity.this, rlActivityOuterView, ivBlur);
        YoYo.with(Techniques.SlideInUp)
                .duration(150)
                .playOn(ivFakeLoginButton);
        YoYo.with(Techniques.SlideInUp)
                .duration(150)
                .playOn(flLoginMenuContainer);


    }

    /**
     * Only the outside-tap overlay is set to GONE; the fake button and menu are slid down but keep
     * their VISIBLE state, which the next open sets again. The real login button comes back at
     * once, without waiting for the 150 ms animation.
     */
    public void hideBottomMenuAndLoginButtonShowAndAllowMainTouch() {
        bottomMenuShowed = false;
        flLoginMenuPreventTouchOther.setVisibility(View.GONE);
        YoYo.with(Techniques.SlideOutDown)
                .duration(150)
                .playOn(ivFakeLoginButton);
        YoYo.with(Techniques.SlideOutDown)
                .duration(150)
                .playOn(flLoginMenuContainer);


        ivLoginButton.setVisibility(View.VISIBLE);

    }

    public void showLoginButton() {
        ivLoginButton.setVisibility(View.VISIBLE);
        flBarBelowTheLoginButton.setVisibility(View.VISIBLE);
    }

    public void hideLoginButton() {
        ivLoginButton.setVisibility(View.GONE);
        flBarBelowTheLoginButton.setVisibility(View.GONE);
    }

    public void showPhoneButton() {
        ivPhone.setVisibility(View.VISIBLE);
    }

    public void hidePhoneButton() {
        ivPhone.setVisibility(View.GONE);
    }

    public void showRecordButton() {
        rlRecordContainer.setVisibility(View.VISIBLE);
    }

    public void hideRecordButton() {
        rlRecordContainer.setVisibility(View.GONE);
    }

    /**
     * The count is rendered into a spannable badge and placed as the text of tvRecordNumber, which
     * is then made visible.
     */
    public void setAndShowTheRecordBadge(int number) {
        BadgeDrawable badgeDrawable = new BadgeDrawable.Builder()
                .type(1)
                .badgeColor(getResources().getColor(R.color.badge_color))
                .textSize(getResources().getDimension(R.dimen.number_text_size))
                .number(number)
                .build();
        tvRecordNumber.setText(badgeDrawable.toSpannable());
        tvRecordNumber.setVisibility(View.VISIBLE);
    }

    public void hideTheRecordBadge() {
        tvRecordNumber.setVisibility(View.GONE);
    }

    public void backButtonUseCross() {
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.btn_icon_close));
    }


    public void setMainContainerBackground(Drawable bg) {
        ivMainContainerBackground.setBackgroundDrawable(bg);
    }

    public ImageView getMainContainerBackgroundView() {
        return ivMainContainerBackground;
    }


    /**
     * "en", "zh-rTW" and "zh" are the exact codes matched in getTheLoginButtonDrawable and
     * setLoginBtToWelcomeBT; any other code would fall to their default drawables.
     */
    public void changeLanguageToEnglish() {
        LocaleHelper.setLocale(this, "en");
    }

    public void changeLanguageToZH() {
        LocaleHelper.setLocale(this, "zh-rTW");
    }

    public void changeLanguageToCN() {
        LocaleHelper.setLocale(this, "zh");
    }


    //********************page navigation ********************************************************

    public void startWelcomeLanguageSettingPage() {

        // The welcome and landing pages are added without back stack entries, so Back from them is
        // not undone by a fragment pop.
        replaceFragment(WelcomeLanguageSettingFragment.newInstance(null), false, null, false, "");
    }

    public void startLandingPage() {

        replaceFragment(LandingPageFragment.newInstance(null), false, null, false, "");
    }

    public void startLandingPagev2() {

        replaceFragment(LandingPageFragmentv2.newInstance(), false, null, false, "");
    }

    /**
     * An empty saved token is what allowReDirect and updateLoginButtonOrWelcomeButton read as
     * logged out, so writing "" here logs the user out before the stack is cleared and landing is
     * shown.
     */
    public void startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken() {
        AccessTokenHelper.saveTheAccessToken(MainActivity.this, "");

        clearBackStack();
        startLandingPagev2();
        setLoginBtToBeLoginBt();
    }

    public void startBuildPage(View clickView, Bitmap bm, String buildingId, String buildingNameInEn) {
        // The only page opened through the shared-element path; it passes a null back stack name.
        replaceFragmentWithSharedElement(clickView, BuildFragment.newInstance(buildingId, bm, buildingNameInEn), null, bm, true);
    }


    public void startBuildPagev2(LandingPageInformationv2.BuildingsBean buildingsBean) {
        // Added to the back stack under the name "", like most pages below, so these entries
        // cannot be told apart by name in popOneBackStackToSpecificFragment.
        replaceFragment(BuildingFragmentv2.newInstance(buildingsBean), true, "", false, "");

    }


    public void startLoginPage() {
        // Clearing forgetPasswordFragment keeps only the form now in the bottom menu reachable by
        // updateLoginOrForgetPageText; neither form goes on the back stack, so the two simply
        // swap.
        forgetPasswordFragment = null;
        replaceFragmentToBottomMenu(loginFragment = LoginFragment.newInstance(null), false, null, false);
    }

    public void startAnimationPage() {
        replaceFragment(StartAnimationFragment.newInstance(), false, "", false, "");
    }

    public void startForgetPasswordPage() {
        loginFragment = null;
        replaceFragmentToBottomMenu(forgetPasswordFragment = ForgetPasswordFragment.newInstance(null), false, null, false);
    }

    public void startEventCalendarPage(String title, String buildingId, Bitmap bm) {

        replaceFragment(EventCalcendarFragment.newInstance(title, buildingId, bm), true, "", false, "");
    }

    public void startContactInfoPage(String title, String buildingId, Bitmap bm) {

        replaceFragment(ContactInfoFragment.newInstance(title, buildingId, bm), true, "", false, "");
    }

    public void startContactInfoPage(String title, String buildingId, String backgroundLink) {

        replaceFragment(ContactInfoFragment.newInstance(title, buildingId, backgroundLink), true, "", false, "");
    }

    public void startEventCalendarDetailPage(String title, String buildingId, int position, Bitmap bm) {

        replaceFragment(EventCalcendarDetailFragment.newInstance(title, buildingId, position, bm), true, "", false, "");
    }

    public void startBuildingInformationPage(String title, String buildingId, Bitmap bm) {

        replaceFragment(BuildingInformationFragment.newInstance(title, buildingId, bm), true, "", false, "");
    }

    public void startBuildingInformationPage(String title, String buildingId, String backgroundLink) {

        replaceFragment(BuildingInformationFragment.newInstance(title, buildingId, backgroundLink), true, "", false, "");
    }

    public void startTransportPage(String title, String buildingId, Bitmap bm) {

        replaceFragment(TransportFragment.newInstance(title, buildingId, bm), true, "", false, "");
    }

    public void startTransportPage(String title, String buildingId, String backgroundLink) {

        replaceFragment(TransportFragment.newInstance(title, buildingId, backgroundLink), true, "", false, "");
    }

    public void startCarParkDetailHtmlPage(String title, String buildingId, Bitmap bm) {

        replaceFragment(CarParkDetailFragment.newInstance(title, buildingId, bm), true, "", false, "");
    }

    public void startServicesHtmlPage(String title, String buildingId, Bitmap bm) {

        replaceFragment(ServicesFragment.newInstance(title, buildingId, bm), true, "", false, "");
    }

    public void startServicesHtmlPage(String title, String buildingId, String backgroundLink) {

        replaceFragment(ServicesFragment.newInstance(title, buildingId, backgroundLink), true, "", false, "");
    }

    public void startCarParkPage(String title, String buildingId, Bitmap bm) {

        replaceFragment(CarParkFragment.newInstance(title, buildingId, bm), true, "", false, "");
    }

    public void startCarParkPage(String title, String buildingId, String backgroundLink) {

        replaceFragment(CarParkFragment.newInstance(title, buildingId, backgroundLink), true, "", false, "");
    }

    public void startDirectoryPage(String title, String buildingId, Bitmap bm, String buildingNameInEn) {

        replaceFragment(DirectoryFragment.newInstance(title, buildingId, bm, buildingNameInEn), true, "", false, "");
    }

    public void startDirectoryPage(String title, String buildingId, String backgroundLink, String buildingNameInEn) {
        replaceFragment(DirectoryFragment.newInstance(title, buildingId, backgroundLink, buildingNameInEn), true, "", false, "");
    }

    public void startReservedServicePage(String title) {

        // Named with the full class name for popOneBackStackToSpecificFragment and tagged with the
        // simple class name so the record button handler can see the list is already open.
        replaceFragment(ReservedServiceFragment.newInstance(title), true, ReservedServiceFragment.class.getName(), false, ReservedServiceFragment.class.getSimpleName());
    }

    public void startDirectoryDetailPage(String title, String buildingId, String shopId, Bitmap bm) {

        replaceFragment(DirectoryDetailFragment.newInstance(title, buildingId, shopId, bm), true, "", false, "");
    }

    public void startSettingPage() {

        replaceFragment(SettingFragment.newInstance(), true, "", false, "");
    }


    public void startDisclaimerPage() {
        replaceFragment(DisclaimerFragment.newInstance(), true, "", false, "");
    }

    public void startTandCPage() {
        replaceFragment(TandCFragment.newInstance(), true, "", false, "");
    }

    public void startRawWebFragment(String url) {

        replaceFragment(RawWebFragment.newInstance(url), true, "", false, "");
    }

    public void startAboutHC() {
        replaceFragment(AboutHCommerceFragment.newInstance(), true, "", false, "");
    }

    public void startContactUs() {
        replaceFragment(ContactUsFragment.newInstance(), true, "", false, "");
    }


    public void startPrivacyPolicyPage() {
        replaceFragment(PrivacyPolicyFragment.newInstance(), true, "", false, "");
    }

    public void startServiceFormPage(String link, String accessToken, String serviceNameEnForFlurry, String title) {

        replaceFragment(ServiceFormFragment.newInstance(link, accessToken, serviceNameEnForFlurry, title), true, "", false, "");
    }

    public void startReservedServiceDetailPage(String link, String accessToken, String title) {

        // Tagged with the simple class name so the record button does not open the list on top of
        // an open detail page.
        replaceFragment(ReservedServiceDetailFragment.newInstance(link, accessToken, title), true, "", false, ReservedServiceDetailFragment.class.getSimpleName());
    }


    public void startPDFWebFragment(String title, String link) {
        replaceFragment(ViewPdfWebFragment.newInstance(link, title), true, "", false, "");
    }


    public void startWhatHotPage() {
        replaceFragment(WhatsHotFragment.newInstance(), true, "", false, "");
    }


    public void startComingSoonPage() {
        replaceFragment(ComingSoonFragment.newInstance(), true, "", false, "");
    }

    public void startWhatHotDetailPage(String id) {
        replaceFragment(WhatsHotDetailFragment.newInstance(id), true, "", false, "");
    }

    public void startProfilePage(boolean hasBackButton) {
        replaceFragment(ProfileFragment.newInstance(hasBackButton), true, "", false, "");
    }

    public void startChangePasswordPage(String title) {
        replaceFragment(ChangePasswordFragment.newInstance(title), true, "", false, "");
    }

    public void startMaintenanceCalendarPage(String title) {
        replaceFragment(MaintenanceCalendarFragment.newInstance(title), true, "", false, "");
    }

    public void startExclusivePromotionDetail(String title, String promotionId) {
        replaceFragment(ExclusivePromotionDetailFragment.newInstance(title, promotionId), true, "", false, "");
    }

    public void startMaintenanceCalendarDetailPage(String title, String maintenanceId) {
        replaceFragment(MaintenanceDetailFragment.newInstance(title, maintenanceId), true, "", false, "");
    }

    public void startExclusivePromotionPage(String title) {
        replaceFragment(ExclusivePromotionFragment.newInstance(title), true, "", false, "");
    }

    public void startDocPage(String title) {
        replaceFragment(TenantInfFragment.newInstance(title), true, "", false, "");
    }

    public void startPaidFreeServicePage(String title, boolean isAdmin) {
        // The full class name is used as the back stack name so popOneBackStackToSpecificFragment
        // can return to this page.
        replaceFragment(PaidFreeServiceFragment.newInstance(title, isAdmin), true, PaidFreeServiceFragment.class.getName(), false, "");
    }

    public void startMapPage(String title, LatLng latLng, String logoLink, BuildingInfo buildingInfo) {
        // The map page and its presenter are wired to each other before the transaction, so the
        // fragment has its presenter by the time its lifecycle starts.
        MapFragment mapFragment = MapFragment.newInstance(title, latLng, logoLink, buildingInfo);
        MapPresenter presenter = new MapPresenter(this);
        presenter.setView(mapFragment);
        mapFragment.setPresenter(presenter);
        replaceFragment(mapFragment, true, "", false, "");
    }

    /**
     * Shows the service form dialog in one transaction: any fragment tagged "dialog" is removed
     * first so only one dialog exists, and the transaction joins the back stack so Back dismisses
     * the new dialog and reverts that removal. DialogFragment.show commits the transaction.
     */
    public void openServicePopUp(BuildingServicesReturn.DataBean dataBean, boolean allowPick) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);


        // Create and show the dialog.
        FormGDialogFragment newFragment = FormGDialogFragment.newInstance(dataBean, allowPick);
        newFragment.show(ft, "dialog");

    }

    public void startNearCarParkPage(String title, LatLng latLng, String logoLink, List<BuildingInfo.NearbyCarparkPinsBean> carparkPinsBeans) {
        replaceFragment(NearCarParkFragment.newInstance(title, latLng, logoLink, carparkPinsBeans), true, "", false, "");
    }

    public void startOtherUserGuidePage(String title,List<BuildPDFReturn.UserGuidePdfBean> pdfs){
        replaceFragment(OtherUserGuideFragment.newInstance(title,pdfs),true,"",false,"");
    }


    //    ****************************here for clickz******************************************************************
    @OnClick({R.id.iv_share, R.id.fl_login_menu_prevent_touch_other, R.id.iv_menu, R.id.iv_back, R.id.iv_phone,
            R.id.rl_record_container, R.id.tv_home, R.id.tv_what_hot, R.id.tv_about_hc, R.id.tv_contact_us,
            R.id.tv_setting, R.id.iv_fake_login_button, R.id.fl_login_menu_container, R.id.fl_prevent_touch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Sends whatever sharePDFLink holds as plain text through the system chooser; an
                // empty string if no page set it.
                sendIntent.putExtra(Intent.EXTRA_TEXT, sharePDFLink);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share)));
                break;
            case R.id.iv_fake_login_button:
                hideBottomMenuAndLoginButtonShowAndAllowMainTouch();
                break;
            case R.id.iv_phone:
                // A null number from DataStore leaves the tap with no effect; otherwise the
                // integer is turned into text and handed to the dialer.
                Integer phoneNumber = DataStore.getPhoneNumber();
                if(phoneNumber!=null) {
                    Util.openDialerWithANumber(MainActivity.this, phoneNumber + "");
                }
                break;
            case R.id.rl_record_container:
                //check if the  ReservedServicePage hasn't been show
                Fragment reservedServiceDetailFragment = getSupportFragmentManager().findFragmentByTag(ReservedServiceDetailFragment.class.getSimpleName());
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(ReservedServiceFragment.class.getSimpleName());

                // The list opens only when neither the list nor the detail page is found by tag,
                // so repeated taps do not stack duplicate pages.
                if (fragment==null && reservedServiceDetailFragment==null) {
                    startReservedServicePage(null);
                }
                break;
            case R.id.fl_prevent_touch:
                hideRightMenuAndAllowMainTouch();
                break;
            case R.id.iv_menu:
                showRightMenuAndPreventMainTouch();
                break;
            case R.id.iv_back:
                popOneBackStack();
                break;
            case R.id.tv_home:
                // Each right-menu item clears the back stack, opens its page and then closes the
                // menu; only Home opens a page without a back stack entry.
                clearBackStack();
                startLandingPagev2();
                hideRightMenuAndAllowMainTouch();
                break;
            case R.id.tv_what_hot:
                // Logs the selection to Flurry before navigating.
                FlurryHelper.whatHotPageSelected();
                clearBackStack();
                startWhatHotPage();
                hideRightMenuAndAllowMainTouch();

                break;
            case R.id.tv_about_hc:
                clearBackStack();
                startAboutHC();
                hideRightMenuAndAllowMainTouch();

                break;
            case R.id.tv_contact_us:
                clearBackStack();
                startContactUs();
                hideRightMenuAndAllowMainTouch();

                break;
            case R.id.tv_setting:
                clearBackStack();
                startSettingPage();
                hideRightMenuAndAllowMainTouch();

                break;
        }
    }


    /**
     * Sets the language-specific login image and makes a tap open the bottom login menu, replacing
     * any profile-page listener set by setLoginBtToWelcomeBT.
     */
    public void setLoginBtToBeLoginBt() {

        ivLoginButton.setImageDrawable(getResources().getDrawable(getTheLoginButtonDrawable(LocaleHelper.getLanguage(this))));
        ivLoginButton.setOnClickListener(v -> {
            showBottomMenuAndLoginButtonHideAndPreventMainTouch();
        });

    }

    private void setTheFakeLoginButton() {
        ivFakeLoginButton.setImageDrawable(getResources().getDrawable(getTheLoginButtonDrawable(LocaleHelper.getLanguage(this))));

    }

    /**
     * Maps the current LocaleHelper language to a login drawable: "zh-rTW" to login01_tc, "zh" to
     * login01_sc, and any other code, including "en", to login01 through the default branch.
     */
    private int getTheLoginButtonDrawable(String language) {
        int loginBt = R.drawable.login01_sc;
        String string = LocaleHelper.getLanguage(this);
        switch (string) {

            case "zh-rTW":
                loginBt = R.drawable.login01_tc;
                break;

            case "zh":
                loginBt = R.drawable.login01_sc;
                break;
            default:
                loginBt=R.drawable.login01;
                break;
        }
        return loginBt;
    }

    /**
     * Used when a user is logged in: "en", "zh-rTW" and "zh" pick the matching login03 image, an
     * unknown code keeps login03_eng, and a tap opens the profile page with hasBackButton false on
     * the back stack.
     */
    public void setLoginBtToWelcomeBT() {
        //change the login bt tot the welcom BT
        int loginBt = R.drawable.login03_eng;
        String string = LocaleHelper.getLanguage(this);
        switch (string) {

            case "en":
                loginBt = R.drawable.login03_eng;
                break;
            case "zh-rTW":
                loginBt = R.drawable.login03_tc;
                break;

            case "zh":
                loginBt = R.drawable.login03_sc;
                break;
        }
        ivLoginButton.setImageDrawable(getResources().getDrawable(loginBt));
        ivLoginButton.setOnClickListener(v -> {
            startProfilePage(false);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the right menu, then the bottom login menu, consuming the key either
        // way; only when neither is open does the default handling run, which pops a back stack
        // entry or finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && rightMenuShowed) {
            hideRightMenuAndAllowMainTouch();
            rightMenuShowed = false;
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && bottomMenuShowed) {
            hideBottomMenuAndLoginButtonShowAndAllowMainTouch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showLoginProgressBar() {
        pbLogin.setVisibility(View.VISIBLE);

    }

    public void hideLoginProgressBar() {
        pbLogin.setVisibility(View.GONE);
    }

    public void showShareButton() {
        ivShare.setVisibility(View.VISIBLE);
    }

    public void hideShareButton() {
        ivShare.setVisibility(View.GONE);
    }


    public void updateMenuText() {
        //update the menu text
        tvHome.setText(getText(R.string.home));
        tvWhatHot.setText(getText(R.string.what_hot));
        tvAboutHc.setText(getText(R.string.about_hC));
        tvContactUs.setText(getText(R.string.contact_us));
        tvSetting.setText(getText(R.string.setting));

    }

    /**
     * Refreshes whichever login or forgot-password form is referenced; the other field is null, so
     * at most one updateText runs.
     */
    public void updateLoginOrForgetPageText() {
        if(loginFragment!=null){
            loginFragment.updateText();
        }
        if(forgetPasswordFragment!=null){
            forgetPasswordFragment.updateText();
        }
    }

    public void updateLoginButtonOrWelcomeButton() {
        // A null or empty saved token shows the login button; any other value shows the welcome
        // button that opens the profile.
        if (AccessTokenHelper.getTheSavedAccessToken(MainActivity.this) != null && !AccessTokenHelper.getTheSavedAccessToken(MainActivity.this).isEmpty()) {
            setLoginBtToWelcomeBT();
        } else {
            setLoginBtToBeLoginBt();
        }
    }

    public void updateFakeLoginButton() {
        setTheFakeLoginButton();
    }

    /**
     * Both login-state callbacks open the same first page and differ only in the button they set
     * afterwards.
     */
    @Override
    public void loginStateNotOK(String token) {
        startTheFirstPage();
        setLoginBtToBeLoginBt();
    }

    @Override
    public void loginStateOK(MeReturnObject meReturnObject) {
        startTheFirstPage();
        setLoginBtToWelcomeBT();
    }

    @Override
    public void onError(String string) {
    }

    @Override
    public void displayForceUpdateDialog(String url, String message) {

        // The positive action opens the update URL in whatever app handles ACTION_VIEW for it; the
        // dialog gets an empty title and the server message as its body.
        DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        };

        StaticMathod.showDialogCantCancel(this, "", message, positiveClick);

    }

    public void postAppDevice() {
        // Delegated to the presenter on every onResume.
        presenter.postAppDevice();
    }


    /**
     * Android does not replace getIntent() here, so startTheFirstPage still reads the intent the
     * activity was launched with. A redirect arriving while the app is running is offered through
     * a dialog instead of navigating at once.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // As in startTheFirstPage, a missing redirect type reads as 0 and shows nothing; the
        // message can be null if the extra is absent.
        int reDirectType = intent.getIntExtra(StaticStringnadInt.INTENT_EXTRA_KEY_REDIRECTTYPE, 0);
        String message = intent.getStringExtra(StaticStringnadInt.INTENT_EXTRA_KEY_COME_FROM_MESSAGE_BODY);

        // Unlike startTheFirstPage, this does not check the push-notification flag; only a
        // non-empty saved token and redirect type 1 show the dialog.
        if (allowReDirect(AccessTokenHelper.getTheSavedAccessToken(MainActivity.this)))
            if (reDirectType == StaticStringnadInt.REDIRECT_TYPE_RESERVED_SERVICE) {
                // Cancel only dismisses; View reads the redirect id from this new intent when
                // tapped and opens the reserved service detail on the back stack with the saved
                // token.
                StaticMathod.showTwoButtonDialog(
                        MainActivity.this,
                        "",
                        message,
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.view),
                        (dialog, which) -> {
                            //go to that form path
                            int redirectID = intent.getIntExtra(StaticStringnadInt.INTENT_EXTRA_KEY_REDIRECT_ID, StaticStringnadInt.REDIRECT_ID_NULL_VALUE);
                            String link = ApiManager.getUserServiceDetailFormLink(MainActivity.this, redirectID + "");
                            startReservedServiceDetailPage(link, AccessTokenHelper.getTheSavedAccessToken(MainActivity.this), null);
                        },
                        (dialog, which) -> {
                            dialog.dismiss();

                        }
                );


            }
    }

    /**
     * An empty saved token means "logged out" here and in updateLoginButtonOrWelcomeButton.
     */
    private boolean allowReDirect(String accessToken) {
        return !accessToken.isEmpty();
    }

    /**
     * Acts only when both "url" and "message" extras are present and non-empty; a broadcast
     * missing either is ignored, and nothing arrives outside the onResume to onPause window.
     */
    private BroadcastReceiver versionCheckReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String url = intent.getStringExtra("url");
            String message = intent.getStringExtra("message");
            if (url != null && message != null)
                if (!url.isEmpty() && !message.isEmpty()) {
                    presentForceUpdateDialog(url, message);
            }

        }
    };


}
