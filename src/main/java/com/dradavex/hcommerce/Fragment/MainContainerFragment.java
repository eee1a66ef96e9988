/*
 * Base for pages shown in MainActivity's main container. Each subclass answers a set of hook
 * methods, and onResume turns them into show/hide and colour calls on the activity's shared title
 * bar, buttons and background. The chrome belongs to the activity, so it is reapplied on every
 * resume, and a page returning from the back stack restores its own look. The host must be
 * MainActivity, since every call casts getActivity() to it.
 */
package com.dradavex.hcommerce.Fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.dradavex.hcommerce.Language.LocaleHelper;
import com.dradavex.hcommerce.MainActivity;

public abstract class MainContainerFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills argument fields from getArguments() through the generated builders.
        // ViewPdfWebFragment gets link and title this way before its own onCreate code reads link,
        // and an absent argument Bundle throws IllegalStateException there.
        FragmentArgs.inject(this);
        LocaleHelper.setLocale(getContext(), LocaleHelper.getLanguage(getContext()));

    }



    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onResume() {
        super.onResume();
        if(isBackButtonShow()){
            ((MainActivity) getActivity()).showBackButton();
        }else {
            ((MainActivity) getActivity()).hideBackButton();
        }
        if(isTitleBarShow()){
            ((MainActivity)getActivity()).showTitle();
        }else {
            ((MainActivity)getActivity()).hideTitle();
        }
        if(isMenuButtonShow()){
            ((MainActivity)getActivity()).showMenuButton();
        }else {
            ((MainActivity)getActivity()).hideMenuButton();
        }
        if(isLoginButtonShow()){
            ((MainActivity)getActivity()).showLoginButton();
        }else {
            ((MainActivity)getActivity()).hideLoginButton();
        }
        setTitleAgain();

        // A null drawable skips the call, leaving whatever background the previous page set.
        if(getBackgroundDrawable()!=null){
            ((MainActivity)getActivity()).setMainContainerBackground(getBackgroundDrawable());
        }
        if(isTitleBarDarkLayerShow()){
            ((MainActivity)getActivity()).showTitleDarkLayer();
        }else{
            ((MainActivity)getActivity()).hideTitleDarkLayer();

        }
        ((MainActivity)getActivity()).setTitleTextColor(getTitleColor());
        if(isMenuButtonBrown()){
            ((MainActivity)getActivity()).setTheMenuButtonBrown();
        }else{
            ((MainActivity)getActivity()).setTheMenuButtonWhite();

        }
        if(isBackButtonBrown()){
            ((MainActivity)getActivity()).setBackButtonBrown();
        }else {
            ((MainActivity)getActivity()).setBackButtonWhite();

        }
        if(isCallButtonShow()){
            ((MainActivity)getActivity()).showPhoneButton();
        }else
        {
            ((MainActivity)getActivity()).hidePhoneButton();

        }
        if(isRecordButtonShow()){
            ((MainActivity)getActivity()).showRecordButton();
        }else{
            ((MainActivity)getActivity()).hideRecordButton();
        }
        // There is no else branch: returning false leaves the back button's current icon
        // unchanged.
        if(atBackButtonUseCross()){
            ((MainActivity)getActivity()).backButtonUseCross();
        }

        if(isShareButtonShow()){
            ((MainActivity)getActivity()).showShareButton();
        }else
            ((MainActivity)getActivity()).hideShareButton();
    }
    protected abstract boolean isLoginButtonShow();

    /**
     * Call, record, cross and share default to off, so only pages that need them override.
     * ViewPdfWebFragment turns share on.
     */
    protected boolean isCallButtonShow(){
        return false;
    }
    protected boolean isRecordButtonShow(){
        return  false;
    }
    protected boolean atBackButtonUseCross(){
        return  false;
    }
    protected boolean isShareButtonShow(){
        return false;
    }
    protected abstract boolean isBackButtonBrown();

    protected abstract boolean isMenuButtonBrown();

    protected abstract boolean isBackButtonShow();


    protected abstract boolean isTitleBarDarkLayerShow();

    protected abstract String getTitleString();

    protected abstract boolean isMenuButtonShow();

    /**
     * A color resource id such as R.color.color_ffffff, handed unchanged to
     * MainActivity.setTitleTextColor.
     */
    protected abstract int getTitleColor();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void setTitleAgain() {
        // A null title leaves the current title text untouched, while an empty string replaces it.
        if(getTitleString()!=null){
            ((MainActivity)getActivity()).setTitle(getTitleString());
        }

    }

    protected abstract boolean isTitleBarShow();
    protected abstract Drawable getBackgroundDrawable();

    protected MainActivity getMainActivity(){
        return (MainActivity)getActivity();
    }

}
