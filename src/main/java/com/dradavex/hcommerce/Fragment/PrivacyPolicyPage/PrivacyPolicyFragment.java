/*
 * Shows the privacy policy page inside the shared WebFragment shell, supplying only the page link
 * and the look of its title bar. The link comes from ApiManager for the current context. The title
 * uses the private_policy string over the bg drawable, in white with the dark layer, and shows the
 * back, menu and login buttons in their non-brown style.
 */
package com.dradavex.hcommerce.Fragment.PrivacyPolicyPage;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.R;

public class PrivacyPolicyFragment extends WebFragment {

    public static PrivacyPolicyFragment newInstance(){
        return new PrivacyPolicyFragment();
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.private_policy);
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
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
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView view, String url) {
        // Returns false for every URL, so this page adds no URL filtering of its own.
        return false;
    }

    @Override
    protected String getLink() {
        return ApiManager.getprivacyPolicyHTMLLink(getContext());
    }
}
