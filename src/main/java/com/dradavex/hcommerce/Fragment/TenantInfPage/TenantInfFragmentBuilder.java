/*
 * Builds TenantInfFragment instances with a required title argument and restores that title from
 * the arguments with injectArguments. Every fragment built from one builder receives the same
 * Bundle instance.
 */
package com.dradavex.hcommerce.Fragment.TenantInfPage;

import android.os.Bundle;

public final class TenantInfFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TenantInfFragmentBuilder(String title) {
    mArguments.putString("title", title);
  }

  public static TenantInfFragment newTenantInfFragment(String title) {
    return new TenantInfFragmentBuilder(title).build();
  }

  public static final void injectArguments(TenantInfFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast when a fragment was created without this builder; a title stored as null still
    // passes, since containsKey is true for it.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.setTitle(args.getString("title"));
  }

  public TenantInfFragment build() {
    TenantInfFragment fragment = new TenantInfFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends TenantInfFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
