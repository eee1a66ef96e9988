/*
 * Connects a FreePaidAervicesAdapter.ViewHolder to a service item: the constructor locates the
 * icon, name and container views by id, requiring each one and casting it to its declared type,
 * and unbind releases all three.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class FreePaidAervicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FreePaidAervicesAdapter.ViewHolder target;

  public FreePaidAervicesAdapter$ViewHolder_ViewBinding(FreePaidAervicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    // rlService is the container the adapter attaches click handling to.
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FreePaidAervicesAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivService = null;
    target.tvServiceName = null;
    target.rlService = null;
  }
}
