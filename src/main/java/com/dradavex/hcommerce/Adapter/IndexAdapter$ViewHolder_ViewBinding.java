/*
 * Binds an IndexAdapter.ViewHolder to its index item by finding the required tv_string TextView,
 * and unbind sets that field back to null.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class IndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexAdapter.ViewHolder target;

  public IndexAdapter$ViewHolder_ViewBinding(IndexAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvString = Utils.findRequiredViewAsType(source, R.id.tv_string, "field 'tvString'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexAdapter.ViewHolder target = this.target;
    // Once target is null, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvString = null;
  }
}
