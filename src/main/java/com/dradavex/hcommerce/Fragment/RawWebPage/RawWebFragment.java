/*
 * Shows a web page for a single link inside the WebFragment base, supplying the link and fixed
 * title-bar settings through overrides. newInstance only attaches the link as a Bundle argument
 * via RawWebFragmentBuilder. The link field, which getLink returns, stays null until
 * RawWebFragmentBuilder.injectArguments calls setLink.
 */
package com.dradavex.hcommerce.Fragment.RawWebPage;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.R;

public class RawWebFragment extends WebFragment {

    /**
     * Returned by getLink and filled only through setLink.
     */
    private String link;

    public void setLink(String link) {
        this.link = link;
    }

    public static RawWebFragment newInstance(String link) {
        return new RawWebFragmentBuilder(link).build();
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.bg);
    }

    @Override
    protected String getLink() {
        return link;
    }

    /**
     * Returning false for every URL lets the WebView load each link itself instead of intercepting
     * it.
     */
    @Override
    protected boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView view, String url){
        return false;
    }


    @Override
    protected int getTitleColor(){
        return R.color.color_ffffff;
    }



    @Override
    protected String getTitleString(){
        // An empty string rather than null, so the title bar shows no text.
        return "";
    }


    @Override
    protected boolean isTitleBarDarkLayerShow(){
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
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarShow(){

        return true;
    }


    @Override
    protected boolean isLoginButtonShow(){
        return true;
    }


    @Override
    protected boolean isWebViewTransparentBackground() {
        return false;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }


}
