/*
 * Connects the cover image and the two title views of a what's-hot row to the
 * WhatHotAdapter.ViewHolder fields by resource id, and releases them on unbind. A lookup throws
 * with the field name in its message if the inflated row lacks an id or uses another view type.
 */
package com.dradavex.hcommerce.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class WhatHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WhatHotAdapter.ViewHolder target;

  public WhatHotAdapter$ViewHolder_ViewBinding(WhatHotAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivWhatHotIcon = Utils.findRequiredViewAsType(source, R.id.iv_what_hot_icon, "field 'ivWhatHotIcon'", ImageView.class);
    target.tvBuildingTitle = Utils.findRequiredViewAsType(source, R.id.tv_building_title, "field 'tvBuildingTitle'", TextView.class);
    target.tvWhatHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_what_hot_title, "field 'tvWhatHotTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WhatHotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw.
    this.target = null;

    target.ivWhatHotIcon = null;
    target.tvBuildingTitle = null;
    target.tvWhatHotTitle = null;
  }
}
