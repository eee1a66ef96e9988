/*
 * Binds the detail fragment's five view fields to views found by id under the inflated root, and
 * clears them again on unbind. ButterKnife.bind in the fragment returns an instance of this class
 * as its Unbinder.
 */
package com.dradavex.hcommerce.Fragment.MainTenanceCalDetailPage;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class MaintenanceDetailFragment_ViewBinding implements Unbinder {
  private MaintenanceDetailFragment target;

  public MaintenanceDetailFragment_ViewBinding(MaintenanceDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.tvMaintenanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_title, "field 'tvMaintenanceTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLongText = Utils.findRequiredViewAsType(source, R.id.tv_long_text, "field 'tvLongText'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MaintenanceDetailFragment target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment itself
    // lives on.
    target.tvMaintenanceTitle = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvLongText = null;
    target.pb = null;
  }
}
