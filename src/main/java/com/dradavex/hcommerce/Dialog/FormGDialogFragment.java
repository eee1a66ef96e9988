/*
 * newInstance sets the item and the email flag directly on a new fragment. onSaveInstanceState
 * stores them, with the item as Gson JSON, and onCreateView reads them back when the system
 * recreates the dialog. onCreateView removes the title, binds the views, and either shows the
 * email option or hides it and puts the item's popup description in the contact text. Clicks close
 * the dialog, or open the dialer or an email app with the item's phone or email through Util.
 */
package com.dradavex.hcommerce.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dradavex.hcommerce.API.GsonObject.BuildingServicesReturn;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.Util;

/**
 * Contact dialog for one service item; the item and the email flag are kept in plain fields, and
 * in the saved state for a dialog that the system recreates.
 */
public class FormGDialogFragment extends DialogFragment {

    @BindView(R.id.iv_close) ImageView ivClose;


    @BindView(R.id.tv_call) TextView tvCall;
    @BindView(R.id.tv_email) TextView tvEmail;
    @BindView(R.id.tv_contact_us) TextView tvContactUs;

    private BuildingServicesReturn.DataBean serviceItem;
    /**
     * Defaults to true, so a fragment made without newInstance shows the email option.
     */
    private boolean showEmail = true;
    Unbinder unbinder;
    public void setShowEmail(boolean showEmail) {
        this.showEmail = showEmail;
    }

    public void setServiceItem(BuildingServicesReturn.DataBean serviceItem) {
        this.serviceItem = serviceItem;
    }

    /**
     * The values go into plain fields, not fragment arguments, so only onSaveInstanceState carries
     * them across recreation.
     */
    public static FormGDialogFragment newInstance(BuildingServicesReturn.DataBean item,
                                                  boolean showEmail){
        FormGDialogFragment fragment = new FormGDialogFragment();
        fragment.setServiceItem(item);
        fragment.setShowEmail(showEmail);
        return fragment;
    }


    public FormGDialogFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_form_gdialog, container, false);
        // Restoring has to come before the email branch below, which reads showEmail and
        // serviceItem.
        if (savedInstanceState != null) {
            serviceItem = new Gson().fromJson(savedInstanceState.getString("serviceItem"), BuildingServicesReturn.DataBean.class);
            showEmail = savedInstanceState.getBoolean("showEmail");
        }
        try {
            // The feature has to be requested before the dialog's content is set; getDialog() is
            // null when the fragment is not shown as a dialog, and the catch then logs and
            // continues.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        unbinder = ButterKnife.bind(this, view);
        if (showEmail) {
            tvEmail.setVisibility(View.VISIBLE);
        } else {
            tvEmail.setVisibility(View.GONE);
            // When email is hidden, the layout's contact text is replaced by the item's popup
            // description; otherwise it is left as inflated.
            String popup_description = serviceItem.getPopup_description();
            tvContactUs.setText(popup_description);
        }
        return view;
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes a null item as the JSON text null, which reads back as null.
        outState.putString("serviceItem", new Gson().toJson(serviceItem));
        outState.putBoolean("showEmail", showEmail);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for three ids; the binding passes the clicked view, and its id picks the action.
     */
    @OnClick({R.id.iv_close, R.id.tv_call, R.id.tv_email})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_call:
                // Phone and email are read from the current item at click time, not when the
                // dialog was built.
                String phoneNumber = serviceItem.getTel();
                Util.openDialerWithANumber(getContext(), phoneNumber);
                break;
            case R.id.tv_email:
                String email = serviceItem.getEmail();
                Util.openAppForEmail(getContext(),  email);
                break;
        }
    }
}
