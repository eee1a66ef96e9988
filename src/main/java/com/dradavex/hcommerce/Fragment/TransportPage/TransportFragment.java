/*
 * Shows the transport details for one building. onCreate creates a TransportPresenter and gives it
 * this fragment as its view, and onCreateView shows the progress bar, sends the request for the
 * current building ID and sets up the web view through WebViewSettingHelper. When a response
 * arrives, displayTransportInf passes its html value to StaticMathod.webLoadLink, labels the
 * shuttle-bus button and may reveal it; a tap on that button opens the link through MainActivity.
 * onError only hides the progress bar. onDestroyView clears the presenter's pending requests
 * before the bound views are released.
 */
package com.dradavex.hcommerce.Fragment.TransportPage;

import android.graphics.Bitmap;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradavex.hcommerce.API.GsonObject.TransportationInf;
import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.WebViewSettingHelper;

public class TransportFragment extends MainContainerFragment implements TransportContract.View {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.bt_shutle_bus)
    Button btShutleBus;
    Unbinder unbinder;
    /**
     * Created in onCreate, so it exists before onCreateView sends the request; it holds this
     * fragment only through a weak reference.
     */
    private TransportContract.Presenter mPresenter;

    /**
     * Empty until setBuildingID runs; onCreateView sends whatever value is here at that moment, so
     * the ID must be set before the view is created.
     */
    private String buildingID = "";
    String backgroundLink;
    Bitmap backgroundBitmap;
     private String title = "";
    /**
     * Holds the shuttle-bus value from the latest response and is used both as the button text and
     * as the link a tap opens; it is null before any response arrives.
     */
    private String shuttleBusLink;
    @BindView(R.id.pb)
    ProgressBar pb;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new TransportPresenter(getContext());
        mPresenter.setView(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_transport_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        pb.setVisibility(View.VISIBLE);
        // The request is sent before the WebViewClient is installed, but its result is delivered
        // on the main thread, so it cannot arrive until this method has returned and the web view
        // is configured.
        mPresenter.requestTransportInf(buildingID);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // These callbacks can fire after unbind() has set pb to null, and the catch
                // absorbs the NullPointerException that would follow.
                try {
                    pb.setVisibility(View.GONE);

                    view.setVisibility(View.VISIBLE);
                    view.setBackgroundColor(Color.TRANSPARENT);
                    // On KitKat and later the transparent page is drawn on a hardware layer; older
                    // versions use a software layer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    } else {
                        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }

                    view.setVisibility(View.VISIBLE);
                } catch (NullPointerException ignore) {

                }
            }
        };
        WebViewSettingHelper webViewSettingHelper = new WebViewSettingHelper();
        webViewSettingHelper.setTheWebView(webView, webViewClient);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cleared first, so a late response cannot reach views that unbind()
        // is about to set to null.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }


    public void setBuildingID(String buildingID) {
        this.buildingID = buildingID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Both factories place title and buildingID in the arguments Bundle; the fragment's fields are
     * filled from it only when TransportFragmentBuilder.injectArguments runs. The builder takes
     * buildingID first, but these factories take title first.
     */
    public static TransportFragment newInstance(String title,String buildingID, Bitmap backgroundBitmap ){
        return new TransportFragmentBuilder(buildingID,title).backgroundBitmap(backgroundBitmap).build();
    }
    public static TransportFragment newInstance(String title,String buildingID, String backgroundLink ){

        return new TransportFragmentBuilder(buildingID,title).backgroundLink(backgroundLink).build();
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return null;
    }

    public void setBackgroundBitmap(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    protected boolean isTitleBarShow() {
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
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return true;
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
    public void onError(String message) {
        // Only the spinner is hidden; the message is not displayed, and the web view and shuttle
        // button stay as they were.
        pb.setVisibility(View.GONE);
    }

    @Override
    public void displayTransportInf(TransportationInf transportationInf) {
        pb.setVisibility(View.GONE);
        String link = transportationInf.getHtml();
        // When the html value is null, nothing is loaded and the web view keeps its current
        // content.
        if(link!=null){
            StaticMathod.webLoadLink(getActivity(), webView,link);
        }
        shuttleBusLink = transportationInf.getShuttle_bus();
        // When the value is null, the button keeps the text it already has.
        if(shuttleBusLink!=null){
            btShutleBus.setText(shuttleBusLink);
        }
        // The button is shown only when the status is exactly 1. Any other value leaves its
        // visibility as it was and does not hide it.
        if(transportationInf.getShuttle_bus_status()==1){
            btShutleBus.setVisibility(View.VISIBLE);

        }

    }

    /**
     * The cast expects MainActivity as the host. The call passes shuttleBusLink, which is still
     * null if no response has arrived.
     */
    @OnClick(R.id.bt_shutle_bus)
    public void onClick() {
        ((MainActivity) getActivity()).startRawWebFragment(shuttleBusLink);
    }
}
