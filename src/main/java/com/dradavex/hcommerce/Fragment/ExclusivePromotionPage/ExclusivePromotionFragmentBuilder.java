/*
 * Builds ExclusivePromotionFragment instances that carry a required title in an argument bundle
 * under the key "title", and reads that title back into a fragment with injectArguments. The
 * constructor fills the bundle, and build either creates a fragment or attaches the bundle to one
 * that is passed in.
 */
package com.dradavex.hcommerce.Fragment.ExclusivePromotionPage;

import android.os.Bundle;

public final class ExclusivePromotionFragmentBuilder {
  /**
   * One bundle per builder; every build call attaches this same object.
   */
  private final Bundle mArguments = new Bundle();

  public ExclusivePromotionFragmentBuilder(String title) {
    mArguments.putString("title", title);
  }

  public static ExclusivePromotionFragment newExclusivePromotionFragment(String title) {
    return new ExclusivePromotionFragmentBuilder(title)
            .build();
  }

  /**
   * Inject the supplied {@code fragment} with the current arguments.
   */
  public static final void injectArguments(ExclusivePromotionFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast: a fragment with no arguments, or with arguments that lack "title", throws
    // IllegalStateException instead of ending up with a null title.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the "
          + "corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.setTitle(args.getString("title"));
  }

  /**
   * Create the corresponding {@link ExclusivePromotionFragment} using the supplied arguments.
   */
  public ExclusivePromotionFragment build() {
    ExclusivePromotionFragment fragment = new ExclusivePromotionFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass its own instance, such as a subclass, and get it back typed as that
   * subclass.
   */
  public <F extends ExclusivePromotionFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
