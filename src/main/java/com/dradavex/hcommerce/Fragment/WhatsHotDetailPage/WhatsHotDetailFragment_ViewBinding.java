/*
 * Fills the detail fragment's five view fields from the inflated layout, and clears them again
 * when the fragment calls unbind through the returned Unbinder.
 */
package com.dradavex.hcommerce.Fragment.WhatsHotDetailPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class WhatsHotDetailFragment_ViewBinding implements Unbinder {
  private WhatsHotDetailFragment target;

  public WhatsHotDetailFragment_ViewBinding(WhatsHotDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change fails at bind time rather than later.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvBuildingTitle = Utils.findRequiredViewAsType(source, R.id.tv_building_title, "field 'tvBuildingTitle'", TextView.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
    target.tvLongText = Utils.findRequiredViewAsType(source, R.id.tv_long_text, "field 'tvLongText'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WhatsHotDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice; the fields are
    // then nulled so the fragment holds no views after its view is destroyed.
    this.target = null;

    target.ivImage = null;
    target.tvBuildingTitle = null;
    target.tvHotTitle = null;
    target.tvLongText = null;
    target.pb = null;
  }
}
