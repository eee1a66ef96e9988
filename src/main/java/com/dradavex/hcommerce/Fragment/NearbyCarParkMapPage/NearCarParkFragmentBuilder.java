/*
 * Packs the car-park map page's inputs (logo link, map position, pin list, title) into a Bundle,
 * attaches it as a NearCarParkFragment's arguments, and later copies them back onto the fragment
 * through its setters and one field. Each builder owns one Bundle: the constructor fills it, and
 * either build method attaches that same Bundle, so two fragments built from one builder share it.
 * injectArguments can only run once arguments are set; it checks each key in turn and throws on
 * the first one that is missing.
 */
package com.dradavex.hcommerce.Fragment.NearbyCarParkMapPage;

import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;

import java.util.ArrayList;

public final class NearCarParkFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public NearCarParkFragmentBuilder(String buildingLogoLink, LatLng latLng,
      ArrayList<BuildingInfo.NearbyCarparkPinsBean> nearCarParkPinList, String title) {
    // This key's spelling must match the one checked and read in injectArguments; with any other
    // spelling, injection throws "required argument ... not set".
    mArguments.putString("biildingLogoLink", buildingLogoLink);
    mArguments.putParcelable("latLng", latLng);
    mArguments.putSerializable("nearCarParkPinList", nearCarParkPinList);
    mArguments.putString("title", title);
  }

  public static NearCarParkFragment newNearCarParkFragment(String buildingLogoLink, LatLng latLng,
      ArrayList<BuildingInfo.NearbyCarparkPinsBean> nearCarParkPinList, String title) {
    return new NearCarParkFragmentBuilder(buildingLogoLink, latLng, nearCarParkPinList, title).build();
  }

  public static final void injectArguments(NearCarParkFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException(
          "No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("biildingLogoLink")) {
      throw new IllegalStateException("required argument biildingLogoLink is not set");
    }
    fragment.setBuildingLogoLink(args.getString("biildingLogoLink"));
    if (!args.containsKey("nearCarParkPinList")) {
      throw new IllegalStateException("required argument nearCarParkPinList is not set");
    }
    // The cast is unchecked: the list was stored with putSerializable, so it comes back as this
    // ArrayList type only when this builder wrote it.
    fragment.nearCarParkPinList = (ArrayList<BuildingInfo.NearbyCarparkPinsBean>) args.getSerializable("nearCarParkPinList");

    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.setTitle(args.getString("title"));
    if (!args.containsKey("latLng")) {
      throw new IllegalStateException("required argument latLng is not set");
    }
    fragment.setLatLng((LatLng) args.getParcelable("latLng"));
  }

  public NearCarParkFragment build() {
    NearCarParkFragment fragment = new NearCarParkFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends NearCarParkFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
