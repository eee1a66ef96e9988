/*
 * Binds the car-park fragment's progress bar, go button, title dark layer and title text from the
 * inflated view, and wires the go button to the fragment's onClick. Each lookup fails at once if
 * the id is missing or the view has the wrong type. unbind clears the fragment's fields and the
 * click listener, and it may run only once.
 */
package com.dradavex.hcommerce.Fragment.NearbyCarParkMapPage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class NearCarParkFragment_ViewBinding implements Unbinder {
  private NearCarParkFragment target;

  private View ivGoView;

  public NearCarParkFragment_ViewBinding(final NearCarParkFragment target, View source) {
    this.target = target;

    View view;
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onClick'");
    target.ivGo = Utils.castView(view, R.id.iv_go, "field 'ivGo'", ImageView.class);
    // The view is kept here so that unbind can still detach the click listener after the
    // fragment's own ivGo field has been nulled.
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.flTitleDarkLayer = Utils.findRequiredViewAsType(source, R.id.fl_title_dark_layer, "field 'flTitleDarkLayer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NearCarParkFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
    target.ivGo = null;
    target.flTitleDarkLayer = null;
    target.tvTitle = null;

    ivGoView.setOnClickListener(null);
    ivGoView = null;
  }
}
