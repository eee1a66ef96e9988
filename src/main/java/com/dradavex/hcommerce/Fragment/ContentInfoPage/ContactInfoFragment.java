/*
 * Shows one building's content-info HTML page in a web fragment, titled in white with a string the
 * caller gives. The title, building id and background come in through the arguments bundle that
 * one of the two factories fills, and onCreate copies them to fields that the base class hooks
 * then read. The background is one of two things. It is either a bitmap handed back as the
 * fragment's own drawable, or a link that Glide loads into the main activity's shared background
 * view on every resume; that view is cleared when this fragment's view is destroyed.
 */
package com.dradavex.hcommerce.Fragment.ContentInfoPage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;

public class ContactInfoFragment extends WebFragment {

    private String title;
    private String buildingID;
    /**
     * Null unless the bitmap factory was used.
     */
    private Bitmap backgroundBitmap = null;
    /**
     * Empty unless the link factory was used, because getString falls back to the empty default
     * when the key is absent.
     */
    private String backgroundLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built without one of the factories, and the
        // next line would then throw, so instances must come from newInstance.
        Bundle bundle = getArguments();
        title = bundle.getString("BUNDLE_TITLE", "");
        buildingID = bundle.getString("BUNDLE_ID", "");
        backgroundBitmap = bundle.getParcelable(StaticStringnadInt.BUNDLE_BITMAP);
        backgroundLink = bundle.getString(StaticStringnadInt.BUNDLE_BACKGROUND_LINK, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the shared background view is loaded again after the user comes
        // back from another screen.
        StaticMathod.getGlide(getContext()).load(backgroundLink).into(getMainActivity().getMainContainerBackgroundView());
    }

    @Override
    public void onDestroyView() {
        // Clears the shared background view so this page's image does not stay behind whatever
        // screen comes next.
        getMainActivity().getMainContainerBackgroundView().setImageDrawable(null);
        super.onDestroyView();
    }

    public static ContactInfoFragment newInstance(String title, String id, Bitmap bitmap){
        ContactInfoFragment instance = new ContactInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE", title);
        bundle.putString("BUNDLE_ID", id);
        bundle.putParcelable(StaticStringnadInt.BUNDLE_BITMAP, bitmap);
        instance.setArguments(bundle);
        return instance;
    }

    public static ContactInfoFragment newInstance(String title, String id, String backgroundLink){
        ContactInfoFragment instance = new ContactInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE", title);
        bundle.putString("BUNDLE_ID", id);
        bundle.putString(StaticStringnadInt.BUNDLE_BACKGROUND_LINK, backgroundLink);
        instance.setArguments(bundle);
        return instance;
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
        if (backgroundBitmap != null) {
            return new BitmapDrawable(getResources(), backgroundBitmap);
        } else {
            return null;
        }
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    protected String getLink() {
        return ApiManager.getContentInfoHTMLLink(getContext(), buildingID);
    }

    @Override
    protected int getTitleColor() {
        return R.color.color_ffffff;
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
