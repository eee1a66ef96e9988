/*
 * Connects a LandingAdapter.ViewHolder to the photo and shadow image views found by id in an item
 * view, and later releases them. The constructor fills both fields, and unbind clears them.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class LandingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LandingAdapter.ViewHolder target;

  public LandingAdapter$ViewHolder_ViewBinding(LandingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
  }

  @Override
  public void unbind() {
    LandingAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivShadow = null;
  }
}
