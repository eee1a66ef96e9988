/*
 * Connects CarParkFragment's annotated fields and click handler to views in its inflated layout,
 * and undoes both on unbind.
 */
package com.dradavex.hcommerce.Fragment.CarParkPage;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class CarParkFragment_ViewBinding implements Unbinder {
  private CarParkFragment target;

  private View btParkOfferView;

  public CarParkFragment_ViewBinding(final CarParkFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    View view;
    // The offer button is looked up once, cast into the field and kept here so its listener can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.bt_park_offer, "field 'btParkOffer' and method 'onClick'");
    target.btParkOffer = Utils.castView(view, R.id.bt_park_offer, "field 'btParkOffer'", Button.class);
    btParkOfferView = view;
    // The debouncing listener drops taps that come too close together, so a double tap starts the
    // detail page once.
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
    CarParkFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btParkOffer = null;
    target.pb = null;

    btParkOfferView.setOnClickListener(null);
    btParkOfferView = null;
  }
}
