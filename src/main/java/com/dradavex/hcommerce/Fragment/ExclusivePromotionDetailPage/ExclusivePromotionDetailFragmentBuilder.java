package com.dradavex.hcommerce.Fragment.ExclusivePromotionDetailPage;

import android.os.Bundle;

/**
 * Builds the arguments bundle under the keys "promotionID" and "title". injectArguments reads
 * those keys back into the fragment's setters.
 */
public final class ExclusivePromotionDetailFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Parameter order is promotionID, then title. This is the opposite of
   * ExclusivePromotionDetailFragment.newInstance.
   */
  public ExclusivePromotionDetailFragmentBuilder(String promotionID, String title) {
    mArguments = new Bundle();
    mArguments.putString("promotionID", promotionID);
    mArguments.putString("title", title);
  }

  public static ExclusivePromotionDetailFragment newExclusivePromotionDetailFragment(
      String promotionID, String title) {
    return new ExclusivePromotionDetailFragmentBuilder(promotionID, title).build();
  }

  /**
   * Title is checked before promotionID. A missing key throws IllegalStateException, but a key
   * that is present with a null value passes and sets null.
   */
  public static final void injectArguments(ExclusivePromotionDetailFragment mFragment) {
    Bundle args = mFragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    mFragment.setTitle(args.getString("title"));
    if (!args.containsKey("promotionID")) {
      throw new IllegalStateException("required argument promotionID is not set");
    }
    mFragment.setPromotionID(args.getString("promotionID"));
  }

  /**
   * Creates an instance of {@link ExclusivePromotionDetailFragment} with an empty constructor and the set arguments
   * with {@link Fragment#setArguments(android.os.Bundle)}.
   */
  public ExclusivePromotionDetailFragment build() {
    ExclusivePromotionDetailFragment mFragment_ = new ExclusivePromotionDetailFragment();
    // Every build call hands the same builder bundle to the fragment it creates.
    mFragment_.setArguments(mArguments);
    return mFragment_;
  }

  /**
   * Creates or recycles an instance of {@link ExclusivePromotionDetailFragment} with an empty constructor and the set
   * arguments with {@link Fragment#setArguments(android.os.Bundle)}.
   *
   * You can use this method to re-use Fragment instances in FragmentManager.
   */
  public <F extends ExclusivePromotionDetailFragment> F build(F recycledInstance) {
    recycledInstance.setArguments(mArguments);
    return recycledInstance;
  }
}
