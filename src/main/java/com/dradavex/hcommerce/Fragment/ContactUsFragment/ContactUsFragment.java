/*
 * Supplies the settings a WebFragment base asks for to show the contact-us HTML page: a title bar
 * with menu, back and login buttons (none brown), a dark layer, the contact-us title in white, and
 * the app's bg drawable behind it. ApiManager builds the page address from the context.
 */
package com.dradavex.hcommerce.Fragment.ContactUsFragment;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.R;

public class ContactUsFragment extends WebFragment {

    public static ContactUsFragment newInstance() {

        return new ContactUsFragment();
    }

    @Override
    protected boolean isTitleBarShow() {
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
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return true;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.contact_us);
    }

    @Override
    protected int getTitleColor() {
        // Returns a color resource id, not a resolved ARGB value, so whatever reads it has to
        // resolve it first.
        return R.color.color_ffffff;
    }

    @Override
    protected String getLink() {
        return ApiManager.getContactUsHTMLLink(getContext());
    }

    @Override
    protected boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView v, String url) {
        return false;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }
}
