/*
 * Binds BuildFragment's lvBig and pb to views found by id in the inflated layout and clears them
 * again on unbind. ButterKnife.bind in BuildFragment.onCreateView creates it, and onDestroyView
 * calls unbind.
 */
package com.dradavex.hcommerce.Fragment.BuildPage;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class BuildFragment_ViewBinding implements Unbinder {
  private BuildFragment target;

  @UiThread
  public BuildFragment_ViewBinding(BuildFragment target, View source) {
    this.target = target;

    target.lvBig = Utils.findRequiredViewAsType(source, R.id.lv_big, "field 'lvBig'", ListView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BuildFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBig = null;
    target.pb = null;
  }
}
