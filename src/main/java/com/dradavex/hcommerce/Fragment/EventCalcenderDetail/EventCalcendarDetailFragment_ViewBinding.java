/*
 * Connects the event detail fragment's view fields to the widgets in its inflated layout, and
 * clears them later. The constructor looks up each id in the source view and casts the result to
 * the field's type. unbind nulls the same fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.dradavex.hcommerce.Fragment.EventCalcenderDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class EventCalcendarDetailFragment_ViewBinding implements Unbinder {
  private EventCalcendarDetailFragment target;

  public EventCalcendarDetailFragment_ViewBinding(EventCalcendarDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the widget has another type, so
    // layout ids and field types must match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvBuildingTitle = Utils.findRequiredViewAsType(source, R.id.tv_building_title, "field 'tvBuildingTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EventCalcendarDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPic = null;
    target.tvBuildingTitle = null;
    target.tvDate = null;
    target.tvDesc = null;
    target.pb = null;
  }
}
