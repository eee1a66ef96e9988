/*
 * Packs the calendar fragment's title into a Bundle under "title" as its arguments, and reads it
 * back with injectArguments. injectArguments throws IllegalStateException if the arguments or the
 * key are missing.
 */
package com.dradavex.hcommerce.Fragment.MaintenanceCalendarPage;

import android.os.Bundle;

public final class MaintenanceCalendarFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public MaintenanceCalendarFragmentBuilder(String title) {
    mArguments.putString("title", title);
  }

  public static MaintenanceCalendarFragment newMaintenanceCalendarFragment(String title) {
    return new MaintenanceCalendarFragmentBuilder(title).build();
  }

  public static final void injectArguments(MaintenanceCalendarFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only presence is checked, so a title stored as null passes and sets the field to null.
    if (args.containsKey("title")) {
      target.setTitle(args.getString("title"));
    } else {
      throw new IllegalStateException("required argument title is not set");
    }
  }

  public MaintenanceCalendarFragment build() {
    MaintenanceCalendarFragment fragment = new MaintenanceCalendarFragment();
    // Every fragment built from this builder gets this same Bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends MaintenanceCalendarFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
