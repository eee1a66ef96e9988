/*
 * Looks up the single tv_iteam text view for StateFilterAdapter.ViewHolder and nulls it on unbind.
 * Both state filter layouts must contain that id, since the same holder binds either one.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class StateFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StateFilterAdapter.ViewHolder target;

  public StateFilterAdapter$ViewHolder_ViewBinding(StateFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvIteam = Utils.findRequiredViewAsType(source, R.id.tv_iteam, "field 'tvIteam'", TextView.class);
  }

  @Override
  public void unbind() {
    StateFilterAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIteam = null;
  }
}
