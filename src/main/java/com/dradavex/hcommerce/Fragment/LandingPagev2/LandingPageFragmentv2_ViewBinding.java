/*
 * ButterKnife binding that finds the landing list and progress bar in the inflated view and
 * assigns them to the fragment's fields, then nulls those fields on unbind.
 */
package com.dradavex.hcommerce.Fragment.LandingPagev2;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dradavex.hcommerce.R;

public class LandingPageFragmentv2_ViewBinding implements Unbinder {
  private LandingPageFragmentv2 target;

  public LandingPageFragmentv2_ViewBinding(LandingPageFragmentv2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of the wrong type, so a
    // layout change shows up on the first bind.
    target.erLanding = Utils.findRequiredViewAsType(source, R.id.er_landing, "field 'erLanding'", EpoxyRecyclerView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LandingPageFragmentv2 target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.erLanding = null;
    target.pb = null;
  }
}
