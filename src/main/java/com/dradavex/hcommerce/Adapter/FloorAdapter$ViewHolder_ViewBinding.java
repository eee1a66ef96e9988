/*
 * Binds a FloorAdapter.ViewHolder to a row by finding the required tv_iteam TextView, and unbind
 * clears it; both FloorAdapter layouts use this holder, so each layout needs that id.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class FloorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FloorAdapter.ViewHolder target;

  public FloorAdapter$ViewHolder_ViewBinding(FloorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvIteam = Utils.findRequiredViewAsType(source, R.id.tv_iteam, "field 'tvIteam'", TextView.class);
  }

  @Override
  public void unbind() {
    FloorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.tvIteam = null;
  }
}
