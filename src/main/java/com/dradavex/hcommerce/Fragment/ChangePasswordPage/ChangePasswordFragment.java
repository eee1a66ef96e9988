/*
 * Shows the change-password form inside the shared container layout and hands the entered values
 * to a presenter. onCreate builds the presenter and reads the title argument, and onCreateView
 * binds the views. Tapping OK shows the spinner and sends the saved token with the three fields.
 * The presenter answers through onError, resetpasswordSuccess or handleUnauthorised, and each of
 * these hides the spinner and shows a dialog. onDestroyView drops pending requests before the
 * views are unbound.
 */
package com.dradavex.hcommerce.Fragment.ChangePasswordPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.StaticMathod;

public class ChangePasswordFragment extends MainContainerFragment implements ChangePasswordContract.View{


    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.ed_old_password)
    EditText edOldPassword;
    @BindView(R.id.ed_new_password)
    EditText edNewPassword;
    @BindView(R.id.ed_new_password_again)
    EditText edNewPasswordAgain;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.pb)
    ProgressBar pb;
    Unbinder unbinder;

    private ChangePasswordContract.Presenter mPresenter;
    private String  title;
    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the title under BUNDLE_TITLE in the arguments, so onCreate can read it back after the
     * fragment is recreated.
     */
    public static ChangePasswordFragment newInstance(String title ) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_TITLE",title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made in onCreate, before any view exists, and both onClick and
        // onDestroyView use it without a null check.
        mPresenter = new ChangePasswordPresenter(getContext());
        mPresenter.setView(this);
        // A missing key gives an empty title rather than null; getArguments() is only non-null
        // when the fragment was made through newInstance.
        title = getArguments().getString("BUNDLE_TITLE","");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's subscriptions first stops late responses from touching views
        // that unbind is about to null out.
        mPresenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return getResources().getDrawable(R.drawable.tenant_bg);
    }

    @Override
    protected int getTitleColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.color_60544d;
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    protected boolean isTitleBarShow() {
        return true;
    }

    @OnClick(R.id.tv_ok)
    public void onClick() {
        // The spinner stays visible until one of the view callbacks below hides it.
        pb.setVisibility(View.VISIBLE);
        String oldPassword = edOldPassword.getText().toString();
        String newPassword = edNewPassword.getText().toString();
        String confirmPassword = edNewPasswordAgain.getText().toString();
        // Nothing is validated here; the check that the two new-password fields match is done in
        // the presenter.
        mPresenter.requestChangePassword(AccessTokenHelper.getTheSavedAccessToken(getContext()),oldPassword,newPassword,confirmPassword);
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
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
    protected boolean isMenuButtonBrown() {
        return true;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return false;
    }

    @Override
    public void onError(String message) {
        pb.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(),"",message,null);
    }

    @Override
    public void resetpasswordSuccess(boolean status, String message) {
        pb.setVisibility(View.GONE);
        StaticMathod.showDialog(getContext(),"",message,null);
    }

    @Override
    public void handleUnauthorised() {
        pb.setVisibility(View.GONE);
        // Confirming the dialog resets the app to the landing screen with the token cleared; the
        // cast requires the host activity to be MainActivity.
        StaticMathod.showDialog(getContext(),"",getString(R.string.your_account_has_log_in),(dialog,which)->{
            ((MainActivity)getActivity()).startLandingAndClearBackStackAndSetToLoginBtAndClearTheAccessToken();
        });
    }
}
