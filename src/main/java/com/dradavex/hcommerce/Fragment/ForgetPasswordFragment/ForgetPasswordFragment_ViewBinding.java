/*
 * Wires ForgetPasswordFragment to its layout: it assigns the five view fields and sends clicks on
 * the back image and the submit button to the fragment's onClick. The clickable views are kept in
 * their own fields so unbind can detach their listeners, and unbind then nulls every field it set.
 * Construct one per inflated view and call unbind once.
 */
package com.dradavex.hcommerce.Fragment.ForgetPasswordFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  /**
   * Kept apart from target.ivBack so the listener can still be removed after unbind has cleared
   * the target's field.
   */
  private View ivBackClick;

  private View btSubmitClick;

  @UiThread
  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener filters clicks that come in quick succession before it passes one
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPleaseinput = Utils.findRequiredViewAsType(source, R.id.tv_pleaseinput, "field 'tvPleaseinput'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.edEmail = null;
    target.btSubmit = null;
    target.tvTitle = null;
    target.tvPleaseinput = null;

    // Listeners are detached so the views no longer call into the fragment once its fields are
    // cleared.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    btSubmitClick.setOnClickListener(null);
    btSubmitClick = null;
  }
}
