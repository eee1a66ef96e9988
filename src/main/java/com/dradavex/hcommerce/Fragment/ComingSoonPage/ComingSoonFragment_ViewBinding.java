/*
 * Looks up the four views that ComingSoonFragment needs in its inflated layout and assigns them to
 * its fields, and unbind nulls them again. Each lookup is required, so a missing id or a wrong
 * type fails with the quoted field name. A second unbind throws because target is already null.
 */
package com.dradavex.hcommerce.Fragment.ComingSoonPage;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

import me.relex.circleindicator.CircleIndicator;

public class ComingSoonFragment_ViewBinding implements Unbinder {
  private ComingSoonFragment target;

  public ComingSoonFragment_ViewBinding(ComingSoonFragment target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ComingSoonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.pb = null;
    target.indicator = null;
    target.tvDescription = null;
  }
}
