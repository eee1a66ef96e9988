/*
 * Runs the login form: it pre-fills the email, sends the email, password, device id and
 * remember-me choice to a LoginPresenter, and reacts when the presenter calls back with success or
 * an error. The remember-me icon flips a flag that is persisted at once and also decides whether
 * the email is kept after a successful login. On view destruction the typed email goes to a
 * temporary store that onActivityCreated prefers on the next view. MainActivity owns the progress
 * bar, the login button and page navigation, so every outcome ends with calls into it.
 */
package com.dradavex.hcommerce.Fragment.LoginPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.DataStore;
import com.dradavex.hcommerce.Utility.StaticMathod;

public class LoginFragment extends Fragment implements LoginContract.View {


    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_forget_p)
    TextView tvForgetP;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.iv_remember_me)
    ImageView ivRememberMe;

    LoginContract.Presenter mPresenter;
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rem)
    TextView tvRem;
    /**
     * Starts false on each new instance, and only the remember-me icon click changes it.
     */
    private boolean isRememberMe = false;


    /**
     * Arguments are set only when a bundle is given; null leaves the fragment without arguments.
     */
    public static LoginFragment newInstance(Bundle b) {

        LoginFragment fragment = new LoginFragment();
        if (b != null) {
            fragment.setArguments(b);
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, while the views are rebound on every onCreateView.
        mPresenter = new LoginPresenter(getContext());
        mPresenter.setView( this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The temporary email saved in onDestroyView takes priority, so a recreated view keeps
        // what was typed; otherwise the permanently saved email is shown.
        if (DataStore.getTempSavedEmail() != null) {
            edEmail.setText(DataStore.getTempSavedEmail());
        } else {
            edEmail.setText(DataStore.getSavedEmailPermanently(getContext()));
        }
    }

    @Override
    public void onDestroyView() {



        // Read before unbind nulls edEmail, so the typed email survives into the next view.
        DataStore.setTempSavedEmail(edEmail.getText().toString());
        mPresenter.unBind();
        super.onDestroyView();

        unbinder.unbind();
    }

    private void setTheTestEmailAndPassword() {
        edEmail.setText("tester@mail.example");
        edPassword.setText("PASSWORD_PLACEHOLDER");
    }

    @OnClick({R.id.bt_login, R.id.tv_forget_p, R.id.iv_remember_me})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // The username is stored on every login tap, before the result is known.
                DataStore.saveUsername(edEmail.getText().toString(), getContext());

                ((MainActivity) getActivity()).showLoginProgressBar();
                String addressString = edEmail.getText().toString();
                String passwordString = edPassword.getText().toString();
                String deviceIDString=StaticMathod.getDeviceID(getContext());
                mPresenter.requestLoginAndSaveTheAccessToken(addressString,passwordString,deviceIDString,isRememberMe);
                break;
            case R.id.tv_forget_p:
                ((MainActivity) getActivity()).startForgetPasswordPage();
                break;
            case R.id.iv_remember_me:
                // The toggle is persisted immediately, not only after a successful login.
                isRememberMe = !isRememberMe;
                setTheRememberSetDisplay(isRememberMe);
                DataStore.saveRememberMeSetting(isRememberMe, getContext());
                break;
        }

    }

    /**
     * click02 marks remember-me as on, and click01 marks it as off.
     */
    private void setTheRememberSetDisplay(boolean b) {
        if (b) {
            ivRememberMe.setImageDrawable(getResources().getDrawable(R.drawable.click02));
        } else {
            ivRememberMe.setImageDrawable(getResources().getDrawable(R.drawable.click01));
        }
    }


    /**
     * Undoes the login-in-progress state: hides the progress bar, shows the message, then restores
     * the login button.
     */
    @Override
    public void onError(String errorMessage) {
        ((MainActivity) getActivity()).hideLoginProgressBar();
        StaticMathod.showDialog(getContext(), "", errorMessage, null);
        ((MainActivity) getActivity()).setLoginBtToBeLoginBt();
    }

    @Override
    public void LoginSuccess(String accessToken) {

        // With remember-me off, an empty string overwrites any permanently saved email.
        if (isRememberMe) {
            DataStore.saveEmailPermanently(getContext(), edEmail.getText().toString());
        } else {
            DataStore.saveEmailPermanently(getContext(), "");
        }
        // Both fields are cleared before leaving for the profile page, so the password does not
        // stay on screen.
        edEmail.setText("");
        edPassword.setText("");

        ((MainActivity) getActivity()).hideLoginProgressBar();
        ((MainActivity) getActivity()).hideBottomMenuAndLoginButtonShowAndAllowMainTouch();
        ((MainActivity) getActivity()).setLoginBtToWelcomeBT();

        ((MainActivity) getActivity()).startProfilePage(true);

        ((MainActivity) getActivity()).postAppDevice();
    }




    public void updateText() {

        // Any exception is swallowed, e.g. when the fields are already null after unbind, so a
        // text refresh at that point is skipped.
        try {
            tvTitle.setText(R.string.tenant_login);
            edEmail.setHint(R.string.email_n);
            edPassword.setHint(R.string.password_n);
            tvRem.setText(R.string.remember_me);

            btLogin.setText(R.string.login);

            tvForgetP.setText(R.string.forget_pass);

        } catch (Exception e) {

        }

    }


}
