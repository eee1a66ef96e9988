/*
 * Shows the car park detail page for one building inside the shared web fragment shell.
 * newInstance packs the title, building ID and background bitmap into the arguments, and each
 * overridden hook reads them back when the base class asks for the title, background or link. The
 * remaining overrides fix the title bar: white title, back, menu and login buttons shown,
 * non-brown buttons and the dark layer on.
 */
package com.dradavex.hcommerce.Fragment.CarParDetail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.BaseClass.WebFragment;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticStringnadInt;

public class CarParkDetailFragment extends WebFragment {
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

    @Override
    protected boolean shouldOverrideUrlLoadingForTheDefaultWebClient(WebView view, String url) {
        return false;
    }

    /**
     * Build the fragment here, since every getter below reads getArguments() and would fail on a
     * fragment created without arguments.
     */
    public static CarParkDetailFragment newInstance(String title, String buildingID, Bitmap bitmap) {
        CarParkDetailFragment fragment = new CarParkDetailFragment();
        Bundle bundle = new Bundle();
        // The title key is a plain literal rather than a shared constant, so getTitleString must
        // read the same literal.
        bundle.putString("BUNDLE_TITLE", title);
        bundle.putString(StaticStringnadInt.BUNDLE_BUILDING_ID, buildingID);
        bundle.putParcelable(StaticStringnadInt.BUNDLE_BITMAP, bitmap);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        Bitmap bitmap = getArguments().getParcelable(StaticStringnadInt.BUNDLE_BITMAP);

        // A null bitmap passed to newInstance yields no background drawable.
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapDrawable(getResources(), bitmap);
        }
    }

    @Override
    protected String getTitleString() {
        return getArguments().getString("BUNDLE_TITLE");
    }

    @Override
    protected String getLink() {
        String buildingID = getArguments().getString(StaticStringnadInt.BUNDLE_BUILDING_ID);
        return ApiManager.getCarParkDetailHTMLLink(getContext(), buildingID);
    }
}
