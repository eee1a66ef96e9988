/*
 * Fills the four widget fields of ReservedServiceFragment from an inflated layout and clears them
 * again. The constructor looks up each view by id and fails if one is missing or has the wrong
 * type. unbind sets the fields to null and may be called only once.
 */
package com.dradavex.hcommerce.Fragment.ReservedServicePage;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class ReservedServiceFragment_ViewBinding implements Unbinder {
  private ReservedServiceFragment target;

  public ReservedServiceFragment_ViewBinding(ReservedServiceFragment target, View source) {
    this.target = target;

    target.spService = Utils.findRequiredViewAsType(source, R.id.sp_service, "field 'spService'", Spinner.class);
    target.lvReservedService = Utils.findRequiredViewAsType(source, R.id.lv_reserved_service, "field 'lvReservedService'", ListView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.spFilter = Utils.findRequiredViewAsType(source, R.id.sp_filter, "field 'spFilter'", Spinner.class);
  }

  @Override
  public void unbind() {
    ReservedServiceFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spService = null;
    target.lvReservedService = null;
    target.pb = null;
    target.spFilter = null;
  }
}
