/*
 * Shows the About page as a WebFragment whose URL comes from ApiManager.getaboutHCommerceHTMLLink
 * for the current Context, drawn over the bg drawable. The remaining overrides are title-bar
 * hooks: white title and buttons, visible back, menu and login buttons, and a title bar with its
 * dark layer shown.
 */
package com.dradavex.hcommerce.Fragment.AboutHCommercePage;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.R;

public class AboutHCommerceFragment extends WebFragment {


    public static AboutHCommerceFragment newInstance() {
        return new AboutHCommerceFragment();
    }



    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.about_hC);
    }

    @Override
    protected String getLink() {
        return ApiManager.getaboutHCommerceHTMLLink(getContext());
    }

    @Override
    protected int getTitleColor() {
        // Returns a color resource id, not an ARGB value.
        return R.color.color_ffffff;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView view, String url) {
        // Answers false whatever URL is passed in.
        return false;
    }

}
