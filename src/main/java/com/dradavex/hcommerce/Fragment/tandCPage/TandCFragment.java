/*
 * Sets up the terms-and-conditions web page on top of WebFragment by overriding its configuration
 * hooks. The title bar, its dark layer and the back, login and menu buttons are all turned on,
 * with the non-brown back and menu buttons. The page URL comes from ApiManager.getTandCHTMLLink
 * for the current context. getTitleColor returns a color resource id, not a resolved color value,
 * and the URL-override hook returns false for every URL.
 */
package com.dradavex.hcommerce.Fragment.tandCPage;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.R;

public class TandCFragment extends WebFragment {

    public static TandCFragment newInstance() {
        return new TandCFragment();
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
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isLoginButtonShow() {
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
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.t_and_c);
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }

    @Override
    protected String getLink() {
        return ApiManager.getTandCHTMLLink(getContext());
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView view, String url) {
        return false;
    }
}
