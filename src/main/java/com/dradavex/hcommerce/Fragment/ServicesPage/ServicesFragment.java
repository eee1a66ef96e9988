/*
 * Shows a building's services web page by reusing the contact-info fragment whole and changing
 * only the link it loads. Each factory first builds a ContactInfoFragment to fill the argument
 * bundle, then moves that bundle onto a new ServicesFragment.
 */
package com.dradavex.hcommerce.Fragment.ServicesPage;

import android.graphics.Bitmap;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.Fragment.ContentInfoPage.ContactInfoFragment;

/**
 * Web page for one building's services. It is the building contact page with the services link,
 * built from the same arguments.
 */
public class ServicesFragment extends ContactInfoFragment {

    public static ServicesFragment newInstance(String title, String id, Bitmap bitmap) {
        return withArgumentsOf(ContactInfoFragment.newInstance(title, id, bitmap));
    }

    public static ServicesFragment newInstance(String title, String id, String backgroudLink) {
        return withArgumentsOf(ContactInfoFragment.newInstance(title, id, backgroudLink));
    }

    private static ServicesFragment withArgumentsOf(ContactInfoFragment contactInfoFragment) {
        ServicesFragment instance = new ServicesFragment();
        // The temporary ContactInfoFragment is never added anywhere; only its arguments are kept,
        // so both pages read the same keys.
        instance.setArguments(contactInfoFragment.getArguments());
        return instance;
    }

    @Override
    protected String getLink() {
        // Falls back to an empty id when BUNDLE_ID is missing from the arguments.
        return ApiManager.getServicesHTMLLink(getContext(), getArguments().getString("BUNDLE_ID", ""));
    }
}
