/*
 * Connects MapFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id and assigns it to the fragment, and it attaches a
 * debounced listener that calls onClick. unbind reverses all of this so that the fragment no
 * longer holds views.
 */
package com.dradavex.hcommerce.Fragment.MapPage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View ivGoView;

  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    // The iv_go view is kept in ivGoView so that unbind can detach its listener. ButterKnife's
    // findRequired calls throw if an id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onClick'");
    target.ivGo = Utils.castView(view, R.id.iv_go, "field 'ivGo'", ImageView.class);
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.flTitleDarkLayer = Utils.findRequiredViewAsType(source, R.id.fl_title_dark_layer, "field 'flTitleDarkLayer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTransport = Utils.findRequiredViewAsType(source, R.id.iv_transport, "field 'ivTransport'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    // target serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
    target.ivGo = null;
    target.flTitleDarkLayer = null;
    target.tvTitle = null;
    target.ivTransport = null;

    ivGoView.setOnClickListener(null);
    ivGoView = null;
  }
}
