/*
 * Packs a TransportFragment's arguments into a Bundle and reads them back. The constructor records
 * the required buildingID and title, the two optional setters add a background bitmap or a
 * background link, and build attaches the Bundle to the fragment as its arguments. injectArguments
 * goes the other way: it copies each key into the fragment's fields and throws
 * IllegalStateException when the Bundle or a required key is missing.
 */
package com.dradavex.hcommerce.Fragment.TransportPage;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class TransportFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * A null argument is still stored under its key, so the containsKey checks in injectArguments
   * will treat it as present.
   */
  public TransportFragmentBuilder(String buildingID, String title) {
    mArguments.putString("buildingID", buildingID);
    mArguments.putString("title", title);
  }

  public static TransportFragment newTransportFragment(String buildingID,
      String title) {
    return new TransportFragmentBuilder(buildingID, title)
        .build();
  }

  public TransportFragmentBuilder backgroundBitmap(Bitmap backgroundBitmap) {
    mArguments.putParcelable("backgroundBitmap", backgroundBitmap);
    return this;
  }

  public TransportFragmentBuilder backgroundLink(String backgroundLink) {
    mArguments.putString("backgroundLink", backgroundLink);
    return this;
  }

  /**
   * Optional keys are copied only when present, and fields whose key is absent keep their
   * defaults. A missing title or buildingID throws IllegalStateException, and any fields set
   * earlier in this method stay set.
   */
  public static final void injectArguments(TransportFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("backgroundLink")) {
      fragment.backgroundLink = args.getString("backgroundLink");
    }
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.setTitle(args.getString("title"));
    if (args != null && args.containsKey("backgroundBitmap")) {
      fragment.backgroundBitmap = (Bitmap) args.getParcelable("backgroundBitmap");
    }
    if (!args.containsKey("buildingID")) {
      throw new IllegalStateException("required argument buildingID is not set");
    }
    fragment.setBuildingID(args.getString("buildingID"));
  }

  public TransportFragment build() {
    TransportFragment fragment = new TransportFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same arguments to a fragment the caller supplies, such as a subclass, and returns
   * it with the caller's type.
   */
  public <F extends TransportFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
