/*
 * Binds the one text view of a category row to CategoryAdapter.ViewHolder.tvIteam and clears it on
 * unbind. A missing or wrongly typed tv_iteam makes the lookup throw an exception, and a second
 * unbind throws because the target is already null.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  @UiThread
  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvIteam = Utils.findRequiredViewAsType(source, R.id.tv_iteam, "field 'tvIteam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIteam = null;
  }
}
