/*
 * ButterKnife binding for the login form: it assigns seven view fields, routes clicks on the login
 * button, the forgot-password text and the remember-me icon to the fragment's single onClick, and
 * undoes all of this on unbind.
 */
package com.dradavex.hcommerce.Fragment.LoginPage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * The click views are kept here so that unbind can detach their listeners.
   */
  private View btLoginClickView;

  private View tvForgetPClickView;

  private View ivRememberMeClickView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView then castView make a missing id or wrong view type fail at bind time, with
    // the field name in the message.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginClickView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables on the next main-thread
    // frame, e.g. a double tap on login sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same onClick, which tells them apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_p, "field 'tvForgetP' and method 'onClick'");
    target.tvForgetP = Utils.castView(view, R.id.tv_forget_p, "field 'tvForgetP'", TextView.class);
    tvForgetPClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_remember_me, "field 'ivRememberMe' and method 'onClick'");
    target.ivRememberMe = Utils.castView(view, R.id.iv_remember_me, "field 'ivRememberMe'", ImageView.class);
    ivRememberMeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRem = Utils.findRequiredViewAsType(source, R.id.tv_rem, "field 'tvRem'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLogin = null;
    target.tvForgetP = null;
    target.edEmail = null;
    target.edPassword = null;
    target.ivRememberMe = null;
    target.tvTitle = null;
    target.tvRem = null;

    // Detaching the listeners stops the views from holding the fragment through the anonymous
    // listeners.
    btLoginClickView.setOnClickListener(null);
    btLoginClickView = null;
    tvForgetPClickView.setOnClickListener(null);
    tvForgetPClickView = null;
    ivRememberMeClickView.setOnClickListener(null);
    ivRememberMeClickView = null;
  }
}
