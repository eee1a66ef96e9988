/*
 * Packs the detail fragment's id and title into a Bundle, attaches it as the fragment's arguments,
 * and reads them back with injectArguments. The keys are "maintanceID" and "title"; if either is
 * absent, or there are no arguments, injectArguments throws IllegalStateException.
 */
package com.dradavex.hcommerce.Fragment.MainTenanceCalDetailPage;

import android.os.Bundle;

public final class MaintenanceDetailFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * The id comes first, then the title.
   */
  public MaintenanceDetailFragmentBuilder(String maintenanceID, String title) {
    mArguments.putString("maintanceID", maintenanceID);
    mArguments.putString("title", title);
  }

  public static MaintenanceDetailFragment newMaintenanceDetailFragment(String maintenanceID,
      String title) {
    return new MaintenanceDetailFragmentBuilder(maintenanceID, title).build();
  }

  public static final void injectArguments(MaintenanceDetailFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // containsKey only checks that the key is present, so a value stored as null passes and sets
    // the field to null.
    if (args.containsKey("maintanceID")) {
      target.setMaintenanceID(args.getString("maintanceID"));
    } else {
      throw new IllegalStateException("required argument maintanceID is not set");
    }
    if (args.containsKey("title")) {
      target.setTitle(args.getString("title"));
    } else {
      throw new IllegalStateException("required argument title is not set");
    }
  }

  public MaintenanceDetailFragment build() {
    MaintenanceDetailFragment fragment = new MaintenanceDetailFragment();
    // Each build call hands this same Bundle to its fragment, so two fragments built from one
    // builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the arguments while keeping its own type.
   */
  public <F extends MaintenanceDetailFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
