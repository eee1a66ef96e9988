/*
 * Settings page inside the main container. It wires six text views to one click handler, which
 * either switches the app language through MainActivity and then refreshes every affected text, or
 * opens one of three document pages. The overrides tell the container how to draw the title bar
 * and background for this page.
 */
package com.dradavex.hcommerce.Fragment.SettingPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;

/**
 * Settings page from the side menu: the three language choices, and the disclaimer, terms and
 * privacy policy pages.
 */
public class SettingFragment extends MainContainerFragment implements View.OnClickListener {

    /**
     * Every id listed here gets this fragment as its click listener. An id absent from the layout
     * makes findViewById return null, and onCreateView then throws.
     */
    private static final int[] CLICKABLE_IDS = {R.id.tv_eng_btn, R.id.tv_zh_btn, R.id.tv_cn_btn,
            R.id.tv_disclaimer, R.id.tv_t_and_c, R.id.tv_private_policy};

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        for (int id : CLICKABLE_IDS) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = getMainActivity();
        // A switch on resource ids needs them to be compile-time constants, which holds in an app
        // module but not in an Android library module.
        switch (view.getId()) {
            case R.id.tv_eng_btn:
                mainActivity.changeLanguageToEnglish();
                // Runs after the switch so that every string reloaded below comes from the new
                // locale.
                updateText();
                break;
            case R.id.tv_zh_btn:
                mainActivity.changeLanguageToZH();
                updateText();
                break;
            case R.id.tv_cn_btn:
                mainActivity.changeLanguageToCN();
                updateText();
                break;
            case R.id.tv_disclaimer:
                mainActivity.startDisclaimerPage();
                break;
            case R.id.tv_t_and_c:
                mainActivity.startTandCPage();
                break;
            case R.id.tv_private_policy:
                mainActivity.startPrivacyPolicyPage();
                break;
        }
    }

    /**
     * Refreshes the texts of the activity and of this page after a language switch.
     */
    private void updateText() {
        MainActivity mainActivity = getMainActivity();
        mainActivity.updateMenuText();
        // The title comes from getTitleString, which reads a string resource, so it has to be set
        // again once the locale changes.
        setTitleAgain();
        mainActivity.updateLoginOrForgetPageText();
        mainActivity.updateLoginButtonOrWelcomeButton();
        mainActivity.updateFakeLoginButton();
        // Detaching and reattaching makes the fragment rebuild its view through onCreateView, so
        // the layout's strings load in the new language and the click listeners are set again.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }

    /**
     * With the overrides below, this page shows the back, menu and login buttons, draws the back
     * and menu buttons in their non-brown form, adds the dark layer and uses a white title.
     */
    @Override
    protected boolean isLoginButtonShow() {
        return true;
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
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return true;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.setting);
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }
}
