/*
 * Shows the language choice on first run. Each of the three buttons switches the app to English,
 * ZH or CN through MainActivity, refreshes text that is already on screen, opens the landing page,
 * and saves in DataStore that a language was chosen. On later runs onActivityCreated finds that
 * flag set and goes straight to the landing page. The page shows no title bar and none of the
 * title-bar buttons, and it uses the bg drawable as its background.
 */
package com.dradavex.hcommerce.Fragment.WelcomeLanguageSetting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.DataStore;

public class WelcomeLanguageSettingFragment extends MainContainerFragment {
    @BindView(R.id.tv_eng_btn)
    TextView tvEngBtn;
    @BindView(R.id.tv_zh_btn)
    TextView tvZhBtn;
    @BindView(R.id.tv_cn_btn)
    TextView tvCnBtn;
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_language, container, false);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check runs here, where the host activity exists, because it calls into MainActivity.
        // Once a choice has been saved, this picker is skipped.
        if(DataStore.getLanguageSelected(getContext())){
            ((MainActivity)getActivity()).startLandingPagev2();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static WelcomeLanguageSettingFragment newInstance(Bundle data) {
        WelcomeLanguageSettingFragment welcomeLanguageSettingFragment = new WelcomeLanguageSettingFragment();
        // A null Bundle leaves the fragment with no arguments at all, rather than an empty set.
        if (data != null) {
            welcomeLanguageSettingFragment.setArguments(data);
        }
        return welcomeLanguageSettingFragment;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }

    @Override
    protected String getTitleString() {
        return "";
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
    }

    @Override
    protected boolean isBackButtonShow() {
        return false;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return false;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return false;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }



    @OnClick({R.id.tv_eng_btn, R.id.tv_zh_btn, R.id.tv_cn_btn})
    public void onClick(View view ) {

        // Each branch changes the language before updateText, so the refreshed text comes after
        // the switch. It then opens the landing page and saves the flag last. An id that matches
        // none of the three buttons does nothing.
        switch (view.getId()){
            case R.id.tv_eng_btn:
                ((MainActivity)getActivity()).changeLanguageToEnglish();
                updateText();
                ((MainActivity)getActivity()).startLandingPagev2();
                DataStore.saveLanguageSelected(true,getContext());
                break;
            case R.id.tv_zh_btn:
                ((MainActivity)getActivity()).changeLanguageToZH();
                updateText();
                ((MainActivity)getActivity()).startLandingPagev2();
                DataStore.saveLanguageSelected(true,getContext());
                break;
            case R.id.tv_cn_btn:
                ((MainActivity)getActivity()).changeLanguageToCN();
                updateText();
                ((MainActivity)getActivity()).startLandingPagev2();
                DataStore.saveLanguageSelected(true,getContext());
                break;
        }
    }
    /**
     * Calls MainActivity's updateMenuText, updateLoginOrForgetPageText,
     * updateLoginButtonOrWelcomeButton and updateFakeLoginButton, and re-sets this page's title
     * with setTitleAgain, so views that already exist pick up the new language.
     */
    private void updateText(){
        ((MainActivity)getActivity()).updateMenuText();
        setTitleAgain();

        ((MainActivity)getActivity()).updateLoginOrForgetPageText();
        ((MainActivity)getActivity()).updateLoginButtonOrWelcomeButton();
        ((MainActivity)getActivity()).updateFakeLoginButton();
    }
}
