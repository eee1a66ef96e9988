/*
 * Binds ChangePasswordFragment's fields to views in the inflated layout and wires the OK view to
 * onClick, then undoes all of it in unbind. Each lookup is required, so a missing id or a wrong
 * view type fails binding with the quoted field name in the message.
 */
package com.dradavex.hcommerce.Fragment.ChangePasswordPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View tvOkView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    target.tvChangePassword = Utils.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    target.edOldPassword = Utils.findRequiredViewAsType(source, R.id.ed_old_password, "field 'edOldPassword'", EditText.class);
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_new_password, "field 'edNewPassword'", EditText.class);
    target.edNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.ed_new_password_again, "field 'edNewPasswordAgain'", EditText.class);
    View view;
    // tv_ok is looked up once and kept in tvOkView, because it is both a field and the click
    // source that unbind must detach.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // The debouncing listener suppresses rapid repeat taps, limiting duplicate change requests
    // from one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangePassword = null;
    target.edOldPassword = null;
    target.edNewPassword = null;
    target.edNewPasswordAgain = null;
    target.tvOk = null;
    target.pb = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
