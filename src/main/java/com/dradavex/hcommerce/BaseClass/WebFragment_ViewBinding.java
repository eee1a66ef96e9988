/*
 * Connects WebFragment's three view fields to the views with ids web_view, pb and fl_dark_layer in
 * the given layout, failing if a view is missing or of another type. unbind sets those fields back
 * to null.
 */
package com.dradavex.hcommerce.BaseClass;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.flDarkLayer = Utils.findRequiredViewAsType(source, R.id.fl_dark_layer, "field 'flDarkLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // unbind works once; target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pb = null;
    target.flDarkLayer = null;
  }
}
