/*
 * Finds FormGDialogFragment's four views in the given layout, casts each to its type and stores it
 * in the fragment, failing if one is missing. The close, call and email views also get a listener
 * that forwards each click, with the clicked view, to the fragment's onClick. Those three views
 * are also kept here so that unbind can remove their listeners after the fragment fields are
 * cleared. unbind works once; a second call throws IllegalStateException.
 */
package com.dradavex.hcommerce.Dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class FormGDialogFragment_ViewBinding implements Unbinder {
  private FormGDialogFragment target;

  /**
   * Kept only so unbind can still reach the view after the fragment's field is set to null.
   */
  private View ivCloseView;

  private View tvCallView;

  private View tvEmailView;

  public FormGDialogFragment_ViewBinding(final FormGDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks and calls doClick for the one
    // it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onClick'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_contact_us is bound as a field only; it gets no click listener.
    target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tv_contact_us, "field 'tvContactUs'", TextView.class);
  }

  @Override
  public void unbind() {
    FormGDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvCall = null;
    target.tvEmail = null;
    target.tvContactUs = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
  }
}
