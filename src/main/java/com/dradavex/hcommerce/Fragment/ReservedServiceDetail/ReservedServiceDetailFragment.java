/*
 * Loads a reserved-service detail page in the WebFragment base and sends the saved access token as
 * a bearer Authorization header. It styles the title bar with brown buttons and hides the login,
 * record and call buttons. ReservedServiceDetailFragmentBuilder.injectArguments sets the link,
 * token and title fields from the arguments that newInstance attaches, and they stay null until
 * then. A link to the app's own reserved_services address returns to the list page instead of
 * loading.
 */
package com.dradavex.hcommerce.Fragment.ReservedServiceDetail;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.Fragment.ReservedServicePage.ReservedServiceFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.HashMap;
import java.util.Map;

public class ReservedServiceDetailFragment extends WebFragment {

    private String link;
    private String accessToken;
    private String title;

    public static ReservedServiceDetailFragment newInstance(String link, String accessToken, String title) {
        // The parameter order here differs from the builder constructor, which takes the token
        // first, so newInstance reorders the values.
        return new ReservedServiceDetailFragmentBuilder(accessToken, link, title).build();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.tenant_bg);
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    protected boolean isBackgroundHasDarkLayer() {
        return false;
    }

    @Override
    protected String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    protected boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView view, String url) {

        // This custom-scheme URL is handled here, and returning true stops the WebView from
        // loading it. The host activity must be MainActivity or the cast throws
        // ClassCastException. Every other URL returns false and loads normally.
        if (url.equals("hcommerce://reserved_services")) {
            ((MainActivity) getActivity()).popOneBackStackToSpecificFragment(ReservedServiceFragment.class.getName());
            return true;
        }


        return false;
    }


    @Override
    protected void loadTheWeb(WebView webView) {
        Map<String, String> headers = new HashMap<>();
        // For token "abc" the header value is "Bearer abc"; a null token gives "Bearer null".
        headers.put("Authorization", "Bearer " + accessToken);
        StaticMathod.webLoadLink(getActivity(), webView, getLink(), headers);

    }

    @Override
    protected int getTitleColor() {
        return R.color.color_60544d;
    }


    @Override
    protected boolean isBackButtonShow() {
        return true;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return true;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarShow() {

        return true;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return false;
    }


    @Override
    protected boolean isMenuButtonBrown() {
        return true;
    }


    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected boolean isRecordButtonShow() {
        return false;
    }

    @Override
    protected boolean isCallButtonShow() {
        return false;
    }



}
