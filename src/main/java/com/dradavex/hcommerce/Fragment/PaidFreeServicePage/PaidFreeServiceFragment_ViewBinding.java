/*
 * Binds the views of a PaidFreeServiceFragment layout to the fragment's fields and wires both
 * service tabs to the fragment's onClick, using ButterKnife helpers. The constructor does every
 * lookup at once and fails fast with a named message if a required id is absent or of the wrong
 * type. unbind reverses this: it nulls the fragment's fields and detaches the two click listeners,
 * and it may be called only once.
 */
package com.dradavex.hcommerce.Fragment.PaidFreeServicePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class PaidFreeServiceFragment_ViewBinding implements Unbinder {
  private PaidFreeServiceFragment target;

  /**
   * Kept so unbind can detach the listener, because the target's own field is nulled before that
   * step and cannot be used.
   */
  private View tvFreeServicesView;

  private View tvPaidServicesView;

  public PaidFreeServiceFragment_ViewBinding(final PaidFreeServiceFragment target, View source) {
    this.target = target;

    View view;
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_free_services, "field 'tvFreeServices' and method 'onClick'");
    target.tvFreeServices = Utils.castView(view, R.id.tv_free_services, "field 'tvFreeServices'", TextView.class);
    tvFreeServicesView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it just handled, so a
    // double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paid_services, "field 'tvPaidServices' and method 'onClick'");
    target.tvPaidServices = Utils.castView(view, R.id.tv_paid_services, "field 'tvPaidServices'", TextView.class);
    tvPaidServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
    target.llTapContainer = Utils.findRequiredViewAsType(source, R.id.ll_tap_container, "field 'llTapContainer'", LinearLayout.class);
    target.flFreeButtonBackgroundContainer = Utils.findRequiredViewAsType(source, R.id.fl_free_button_background_container, "field 'flFreeButtonBackgroundContainer'", FrameLayout.class);
    target.flPaidButtonBackgroundContainer = Utils.findRequiredViewAsType(source, R.id.fl_paid_button_background_container, "field 'flPaidButtonBackgroundContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PaidFreeServiceFragment target = this.target;
    // A second call throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
    target.tvFreeServices = null;
    target.tvPaidServices = null;
    target.rvServices = null;
    target.llTapContainer = null;
    target.flFreeButtonBackgroundContainer = null;
    target.flPaidButtonBackgroundContainer = null;

    // The views stay alive with the layout, so dropping their listeners releases the anonymous
    // classes that still reference target.
    tvFreeServicesView.setOnClickListener(null);
    tvFreeServicesView = null;
    tvPaidServicesView.setOnClickListener(null);
    tvPaidServicesView = null;
  }
}
