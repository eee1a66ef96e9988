/*
 * Shows the disclaimer page in the web view that WebFragment provides. The page link comes from
 * ApiManager for the current context. This page shows the title bar with its dark layer, a white
 * title and the back, menu and login buttons, and neither button is brown. Unlike the directory
 * and event pages, it uses the fixed bg drawable instead of a passed bitmap.
 */
package com.dradavex.hcommerce.Fragment.DisclaimerPage;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.R;

public class DisclaimerFragment extends WebFragment {

    public static DisclaimerFragment newInstance() {
        return new DisclaimerFragment();
    }


    @Override
    protected boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView view, String url) {
        return false;
    }

    @Override
    protected String getLink() {
        // The link is looked up each time this hook is called, using the fragment's current
        // context.
        return ApiManager.getDisclaimerHTMLLink(getContext());

    }

    @Override
    protected String getTitleString() {
        return getString(R.string.disclaimer);
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return true;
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
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected int getTitleColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.color_ffffff;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Uses the packaged bg drawable, so this page needs no bitmap argument.
        return getResources().getDrawable(R.drawable.bg);
    }
}
