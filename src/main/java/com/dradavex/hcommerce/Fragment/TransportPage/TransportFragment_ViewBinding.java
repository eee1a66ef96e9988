/*
 * Looks up TransportFragment's web view, shuttle-bus button and progress bar in the inflated
 * layout, stores them in its fields, and sends button taps to onClick through a debouncing
 * listener so rapid repeat taps are dropped. unbind sets those fields to null and removes the
 * listener, and it may run only once per binding.
 */
package com.dradavex.hcommerce.Fragment.TransportPage;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class TransportFragment_ViewBinding implements Unbinder {
  private TransportFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View btShutleBusView;

  public TransportFragment_ViewBinding(final TransportFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // Each required lookup throws if the id is missing from the layout, and the error message
    // names the field that needed it.
    view = Utils.findRequiredView(source, R.id.bt_shutle_bus, "field 'btShutleBus' and method 'onClick'");
    target.btShutleBus = Utils.castView(view, R.id.bt_shutle_bus, "field 'btShutleBus'", Button.class);
    btShutleBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TransportFragment target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btShutleBus = null;
    target.pb = null;

    btShutleBusView.setOnClickListener(null);
    btShutleBusView = null;
  }
}
