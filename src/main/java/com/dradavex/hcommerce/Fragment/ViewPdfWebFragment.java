/*
 * Shows a PDF inside a WebFragment by loading it through an online document viewer, and hands the
 * link to MainActivity for the share button. link and title arrive as arguments set by
 * ViewPdfWebFragmentBuilder and are copied into the fields during super.onCreate. The overrides
 * give brown buttons, a visible title bar without dark layer over tenant_bg, and no login button.
 */
package com.dradavex.hcommerce.Fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;

public class ViewPdfWebFragment extends WebFragment {
    /**
     * Set only through setLink and setTitle, which ViewPdfWebFragmentBuilder.injectArguments
     * calls. Both stay null until super.onCreate has run.
     */
    private String link;
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come first: it injects link, which the next line passes to MainActivity. Swapping
        // them would pass null.
        super.onCreate(savedInstanceState);
        ((MainActivity)getActivity()).setSharePDFLink(link);
    }

    /**
     * link is the PDF link. It goes into the fragment's argument Bundle, so it survives fragment
     * re-creation.
     */
    public static ViewPdfWebFragment newInstance(String link, String title) {
        return new ViewPdfWebFragmentBuilder(link,title).build();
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
    protected String getLink() {
        // The link is appended as-is after the viewer's url= parameter, so a link L gives an
        // address ending in url=L.
        return "https://drive.google.com/viewerng/viewer?embedded=true&url="+link;
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_60544d;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return true;
    }

    @Override
    protected boolean isBackButtonShow() {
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
    protected boolean isMenuButtonShow() {
        return true;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @Override
    protected boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView view, String url) {
        return false;
    }
    @Override
    protected boolean isShareButtonShow() {
        return  true;
    }
}
