/*
 * Abstract fragment that hosts a WebView and loads a link supplied by its subclass. onCreateView
 * inflates the layout, binds the views, configures the WebView with a client built here, and
 * optionally installs a chrome client from the subclass. It then loads the page and shows or hides
 * the dark overlay. The client shows the progress bar when a page starts, and hides it and makes
 * the WebView visible when a page finishes. mailto: and tel: links go to other apps, and every
 * other URL is left to the subclass. Subclasses must supply getLink and the URL decision; the
 * chrome client, dark layer and transparency are hooks with defaults.
 */
package com.dradavex.hcommerce.BaseClass;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.WebViewSettingHelper;

public abstract class WebFragment extends MainContainerFragment {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.pb) protected ProgressBar pb;
    @BindView(R.id.fl_dark_layer) FrameLayout flDarkLayer;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, which sets webView, pb
     * and flDarkLayer back to null.
     */
    Unbinder unbinder;
    public WebFragment() {
        // Required empty public constructor
    }

    /**
     * Called for every URL that is not mailto: or tel:; returning true keeps the WebView from
     * loading it, false lets it load.
     */
    protected abstract boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView view, String url);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        // Binding has to come first because every step below uses webView or flDarkLayer.
        unbinder = ButterKnife.bind(this, view);
        WebViewSettingHelper settingHelper = new WebViewSettingHelper();
        settingHelper.setTheWebView(webView, getWebClient());
        // A null result leaves the WebView's default chrome client in place.
        if (getWebChromeClient() != null)
            webView.setWebChromeClient(getWebChromeClient());
        // Loading comes after the settings and clients are in place, so the first page's start and
        // finish already reach the client below.
        loadTheWeb(webView);

        if (isBackgroundHasDarkLayer())
            flDarkLayer.setVisibility(View.VISIBLE);
        else
            flDarkLayer.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so later page callbacks reach the progress
        // bar helpers, whose catch blocks turn the call into a no-op.
        unbinder.unbind();
    }

    /**
     * A new client per call; it asks the subclass hooks at each callback, not when it is created.
     */
    private WebViewClient getWebClient(){

        return new WebViewClient() {

            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                showTheProgressBar();
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    hideTheProgressBar();
                    // 0x00000000 is fully transparent in ARGB; the layer type is hardware from
                    // KitKat (API 19) on and software below it.
                    if (isWebViewTransparentBackground()){
                        view.setBackgroundColor(0x00000000);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        } else {
                            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        }

                    }
                    // The WebView is made visible after every finished page, whether or not the
                    // transparency branch ran.
                    view.setVisibility(View.VISIBLE);
                } catch (NullPointerException e) {

                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // mailto and tel links go to the mail and dialer apps, if the device has one;
                // returning true keeps the WebView on the current page.
                if (url.startsWith("mailto:")) {
                    Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                } else if (url.startsWith("tel:")){
                    Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }
                return shouldOverrideUrlLoadingForTheDefaultWebClient(view,url);
            }
        };
    }

    private void hideTheProgressBar(){
        try {
            pb.setVisibility(View.GONE);
        } catch (NullPointerException e){

        }
    }

    protected void showTheProgressBar(){
        try {
            pb.setVisibility(View.VISIBLE);
        } catch (NullPointerException e){

        }
    }

    /**
     * Overridable; the default passes the subclass link and the hosting activity to
     * StaticMathod.webLoadLink.
     */
    protected void loadTheWeb(WebView webView){
        String link= getLink();
        StaticMathod.webLoadLink(getActivity(), webView, link);
    }

    protected abstract String getLink();

    /**
     * Default null, so no chrome client is set unless a subclass returns one.
     */
    protected WebChromeClient getWebChromeClient(){
        return null;
    }

    /**
     * Default true shows the dark overlay; returning false hides it with GONE.
     */
    protected boolean isBackgroundHasDarkLayer(){
        return true;
    }

    protected boolean isWebViewTransparentBackground(){
        return true;
    }

}
