/*
 * Carries the admin flag and the title into a PaidFreeServiceFragment's arguments, and later
 * copies them back onto it through its setters. The constructor fills one Bundle, and build
 * attaches it to a new or supplied fragment. injectArguments can only run once arguments are set;
 * it checks isAdmin, then title, and throws on the first missing key.
 */
package com.dradavex.hcommerce.Fragment.PaidFreeServicePage;

import android.os.Bundle;

public final class PaidFreeServiceFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PaidFreeServiceFragmentBuilder(boolean isAdmin, String title) {
    mArguments.putBoolean("isAdmin", isAdmin);
    mArguments.putString("title", title);
  }

  public static PaidFreeServiceFragment newPaidFreeServiceFragment(boolean isAdmin, String title) {
    return new PaidFreeServiceFragmentBuilder(isAdmin, title).build();
  }

  public static final void injectArguments(PaidFreeServiceFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // The containsKey check matters for the boolean: getBoolean alone returns false for a missing
    // key, which would silently hide the tab bar.
    if (!args.containsKey("isAdmin")) {
      throw new IllegalStateException("required argument isAdmin is not set");
    }
    fragment.setIsAdmin(args.getBoolean("isAdmin"));

    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.setTitle(args.getString("title"));
  }

  public PaidFreeServiceFragment build() {
    PaidFreeServiceFragment fragment = new PaidFreeServiceFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends PaidFreeServiceFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
