/*
 * Connects a ServiceFilterAdapter.ViewHolder to its single text view, looked up by id in the given
 * row view; both spinner layouts use this same binding. unbind clears the field and the stored
 * target, and calling it again throws IllegalStateException.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class ServiceFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceFilterAdapter.ViewHolder target;

  public ServiceFilterAdapter$ViewHolder_ViewBinding(ServiceFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIteam = Utils.findRequiredViewAsType(source, R.id.tv_iteam, "field 'tvIteam'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIteam = null;
  }
}
