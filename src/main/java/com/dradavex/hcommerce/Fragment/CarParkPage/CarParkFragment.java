/*
 * Shows a building's car park page. onCreate reads the title, the building ID and either a
 * background bitmap or a background image link from the arguments, then creates the presenter.
 * onCreateView sets up the web view and asks the presenter for the page, and the presenter answers
 * through displayTheCarparkWebview, switchOnTheParkingOfferButton or onError. The offer button
 * opens the detail page with the same title, ID and bitmap. onResume loads the background link
 * into the main activity's shared background view, and onDestroyView clears it, cancels pending
 * requests and releases the bound views, in that order.
 */
package com.dradavex.hcommerce.Fragment.CarParkPage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;
import com.dradavex.hcommerce.Utility.WebViewSettingHelper;

public class CarParkFragment extends MainContainerFragment implements CarParkContract.View {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.bt_park_offer)
    Button btParkOffer;
    @BindView(R.id.pb)
    ProgressBar pb;
    Unbinder unbinder;

    private String title;
    private String buildingID;
    private Bitmap backgroundBitmap;
    private String backgroundLink;
    private CarParkContract.Presenter presenter;

    @Override
    protected boolean isLoginButtonShow() {
        return true;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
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
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return true;
    }

    /**
     * Bitmap variant: the background link is absent, so onResume skips loading it and the
     * background comes from getBackgroundDrawable.
     */
    public static CarParkFragment newInstance(String title, String buildingID, Bitmap bitmap) {
        CarParkFragment fragment = new CarParkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE", title);
        bundle.putString("BUNDLE_ID", buildingID);
        bundle.putParcelable(StaticStringnadInt.BUNDLE_BITMAP, bitmap);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Link variant: the bitmap is absent, so getBackgroundDrawable returns null and onResume loads
     * the link into the shared background view.
     */
    public static CarParkFragment newInstance(String title, String buildingID, String backgroundLink) {
        CarParkFragment fragment = new CarParkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE", title);
        bundle.putString("BUNDLE_ID", buildingID);
        bundle.putString(StaticStringnadInt.BUNDLE_BACKGROUND_LINK, backgroundLink);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // With these "" defaults, the title, building ID and background link are non-null from
        // here on, even when a key is missing or holds null.
        title = bundle.getString("BUNDLE_TITLE", "");
        buildingID = bundle.getString("BUNDLE_ID", "");
        backgroundBitmap = bundle.getParcelable(StaticStringnadInt.BUNDLE_BITMAP);
        backgroundLink = bundle.getString(StaticStringnadInt.BUNDLE_BACKGROUND_LINK, "");
        // The presenter must exist before onCreateView issues the request, and it gets this
        // fragment as its view.
        presenter = new CarParkPresenter(getContext());
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the link variant has a non-empty link; with the bitmap variant the link is "" and
        // nothing is loaded.
        if ((backgroundLink != null) && (!backgroundLink.isEmpty())) {
            StaticMathod
                    .getGlide(getContext())
                    .load(backgroundLink)
                    .into(getMainActivity().getMainContainerBackgroundView());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_park, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Shows the progress bar while each page loads, then reveals the web view over a
        // transparent background once it finishes.
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    // pb is null once onDestroyView has unbound the views while a load is still
                    // running, and the catch absorbs that.
                    pb.setVisibility(View.VISIBLE);
                } catch (NullPointerException e) {
                    //Looks like the Fragment is dead, just kill the method
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    pb.setVisibility(View.GONE);
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // chromium, enable hardware acceleration
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    } else {
                        // older android version, disable hardware acceleration
                        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                    view.setVisibility(View.VISIBLE);
                    view.requestLayout();
                } catch (NullPointerException e) {
                    //Looks like the Fragment is dead, just kill the method
                }
            }
        };

        WebViewSettingHelper webViewSettingHelper = new WebViewSettingHelper();
        webViewSettingHelper.setTheWebView(webView, webViewClient);

        // The bar is shown before the request goes out and hidden again in
        // displayTheCarparkWebview when HTML arrives.
        pb.setVisibility(View.VISIBLE);
        presenter.requestCarParkInf(buildingID);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the image loaded in onResume so the shared background view stops showing it.
        getMainActivity().getMainContainerBackgroundView().setImageDrawable(null);
        // Requests are cancelled before the views are unbound, so no late response reaches a
        // nulled web view or button.
        presenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        if (backgroundBitmap == null) {
            return null;
        } else {
            return new BitmapDrawable(getResources(), backgroundBitmap);
        }
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @OnClick(R.id.bt_park_offer)
    public void onClick() {
        // The bitmap passed on is null for fragments built from a background link.
        if (title != null && buildingID != null) {
            ((MainActivity) getActivity())
                    .startCarParkDetailHtmlPage(title, buildingID, backgroundBitmap);
        }
    }

    @Override
    public void onError(String message) {
        // Shows the text the presenter built in a dialog, such as the no-internet message for a
        // network failure.
        StaticMathod.showDialog(getContext(), "", message, null);
    }

    @Override
    public void displayTheCarparkWebview(String html) {
        // The progress bar is hidden here as well as in the client's onPageFinished.
        StaticMathod.webLoadLink(getActivity(), webView, html);
        pb.setVisibility(View.GONE);
    }

    @Override
    public void switchOnTheParkingOfferButton() {
        // Called only when the presenter sees a parking offer status of 1; otherwise the button
        // keeps the visibility set by the layout.
        btParkOffer.setVisibility(View.VISIBLE);
    }
}
