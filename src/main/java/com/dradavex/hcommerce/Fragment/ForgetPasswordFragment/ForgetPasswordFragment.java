/*
 * Collects an email address and asks the presenter to send a password reset for it. onCreate
 * creates the presenter and sets this fragment as its view, and onCreateView binds the views,
 * whose clicks arrive in onClick. Submit starts the request and shows MainActivity's login
 * progress bar. populatePopUpMessage hides that bar and shows the message, while onError only
 * hides it. The back button returns to the login page.
 */
package com.dradavex.hcommerce.Fragment.ForgetPasswordFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradavex.hcommerce.MainActivity;
import com.dradavex.hcommerce.R;
import com.dradavex.hcommerce.Utility.StaticMathod;

public class ForgetPasswordFragment extends Fragment implements ForgetPassowrdContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pleaseinput)
    TextView tvPleaseinput;
    Unbinder unbinder;


    private ForgetPassowrdContract.Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ForgetPasswordPresenter(getContext());
        presenter.setView(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_password,container,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels a reset request in flight, so a reply after this point neither hides the
        // progress bar nor shows a dialog.
        presenter.unBind();
        super.onDestroyView();
        unbinder.unbind();
    }

    public static ForgetPasswordFragment newInstance(Bundle data){
        ForgetPasswordFragment frag = new ForgetPasswordFragment();
        // With null data the fragment gets no arguments at all rather than an empty bundle.
        if(data!=null){
            frag.setArguments(data);
        }
        return frag;
    }

    @Override
    public void onError(String e) {
        //Called when error happens regarding connection
        ((MainActivity)getActivity()).hideLoginProgressBar();
    }

    @Override
    public void populatePopUpMessage(String message) {
        ((MainActivity)getActivity()).hideLoginProgressBar();
        StaticMathod.showDialog(getContext(),"",message,null);

    }

    @OnClick({R.id.iv_back, R.id.bt_submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:{
                ((MainActivity)getActivity()).startLoginPage();
                break;
            }
            case R.id.bt_submit:{
                String inputEmail = edEmail.getEditableText().toString();
                // An empty field does nothing: no request is sent and the progress bar is not
                // shown.
                if(inputEmail == null || inputEmail.isEmpty()){
                    return;
                }
                if(presenter!=null){
                    presenter.requestForgetPassword(inputEmail);
                }
                ((MainActivity)getActivity()).showLoginProgressBar();
                break;
            }
        }
    }

    public void updateText() {
        // Re-applies the text resources. Any exception, such as the NullPointerException thrown
        // when the views are not bound, is swallowed, so a call before onCreateView or after
        // onDestroyView changes nothing.
        try{
            tvTitle.setText(R.string.forget_pass);
            tvPleaseinput.setText(R.string.please_input_your_email);
            edEmail.setHint(R.string.email);
            btSubmit.setText(R.string.submit);
        }catch (Exception ignored){
        }
    }
}
