/*
 * Connects a MaintenanceEventAdapter.ViewHolder to the unread marker image and the title, date and
 * time text views of one event row, each looked up by id in the given view. unbind nulls all four
 * fields and drops the target, and a second call throws IllegalStateException.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class MaintenanceEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaintenanceEventAdapter.ViewHolder target;

  public MaintenanceEventAdapter$ViewHolder_ViewBinding(MaintenanceEventAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can clear the same fields later.
    this.target = target;

    target.ivBall = Utils.findRequiredViewAsType(source, R.id.iv_ball, "field 'ivBall'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceEventAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBall = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvTime = null;
  }
}
