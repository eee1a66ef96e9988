/*
 * Looks up the recycler and the progress bar by id in the inflated view and assigns them to the
 * fragment's fields, failing if either view is missing or of another type. unbind clears both
 * fields and the target, so a second unbind throws IllegalStateException.
 */
package com.dradavex.hcommerce.Fragment.BuildingPagev2;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dradavex.hcommerce.R;

public class BuildingFragmentv2_ViewBinding implements Unbinder {
  private BuildingFragmentv2 target;

  public BuildingFragmentv2_ViewBinding(BuildingFragmentv2 target, View source) {
    this.target = target;

    target.erBuilding = Utils.findRequiredViewAsType(source, R.id.er_building, "field 'erBuilding'", EpoxyRecyclerView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BuildingFragmentv2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.erBuilding = null;
    target.pb = null;
  }
}
