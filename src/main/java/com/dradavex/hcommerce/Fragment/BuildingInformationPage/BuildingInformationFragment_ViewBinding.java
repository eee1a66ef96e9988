/*
 * Binds each of the fragment's annotated views by ID into its fields and gives the four clickable
 * views debouncing listeners that all call target.onClick. unbind nulls those fields, removes the
 * listeners, and throws if it is called a second time.
 */
package com.dradavex.hcommerce.Fragment.BuildingInformationPage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradavex.hcommerce.R;

public class BuildingInformationFragment_ViewBinding implements Unbinder {
  private BuildingInformationFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View btNearbyCarParkView;

  private View btTransportView;

  private View ivFacebookView;

  private View ivIgView;

  public BuildingInformationFragment_ViewBinding(final BuildingInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent from the layout or the view has the wrong
    // type, so a layout mismatch fails at bind time.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvBuildingTitle = Utils.findRequiredViewAsType(source, R.id.tv_building_title, "field 'tvBuildingTitle'", TextView.class);
    target.tvShortDesc = Utils.findRequiredViewAsType(source, R.id.tv_short_desc, "field 'tvShortDesc'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast and stored for
    // both uses.
    view = Utils.findRequiredView(source, R.id.bt_nearby_car_park, "field 'btNearbyCarPark' and method 'onClick'");
    target.btNearbyCarPark = Utils.castView(view, R.id.bt_nearby_car_park, "field 'btNearbyCarPark'", Button.class);
    btNearbyCarParkView = view;
    // DebouncingOnClickListener ignores further clicks until the current click's dispatch has
    // finished on the main loop, so a double tap does not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_transport, "field 'btTransport' and method 'onClick'");
    target.btTransport = Utils.castView(view, R.id.bt_transport, "field 'btTransport'", Button.class);
    btTransportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'ivFacebook' and method 'onClick'");
    target.ivFacebook = Utils.castView(view, R.id.iv_facebook, "field 'ivFacebook'", ImageView.class);
    ivFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ig, "field 'ivIg' and method 'onClick'");
    target.ivIg = Utils.castView(view, R.id.iv_ig, "field 'ivIg'", ImageView.class);
    ivIgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLongDesc = Utils.findRequiredViewAsType(source, R.id.tv_long_desc, "field 'tvLongDesc'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BuildingInformationFragment target = this.target;
    // Clearing target first means any second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvBuildingTitle = null;
    target.tvShortDesc = null;
    target.btNearbyCarPark = null;
    target.btTransport = null;
    target.ivFacebook = null;
    target.ivIg = null;
    target.tvLongDesc = null;
    target.pb = null;

    // Detaching the listeners stops these views from keeping a reference back to the fragment.
    btNearbyCarParkView.setOnClickListener(null);
    btNearbyCarParkView = null;
    btTransportView.setOnClickListener(null);
    btTransportView = null;
    ivFacebookView.setOnClickListener(null);
    ivFacebookView = null;
    ivIgView.setOnClickListener(null);
    ivIgView = null;
  }
}
