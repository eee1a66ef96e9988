/*
 * Stores the user-guide list and title in a Bundle, attaches it as an OtherUserGuideFragment's
 * arguments, and later copies them back onto it. The constructor fills the Bundle, and build
 * attaches it to either a new fragment or a supplied subclass instance. injectArguments can only
 * run once arguments are set, and it throws on the first missing key.
 */
package com.dradavex.hcommerce.Fragment.OtherUserGuidePage;

import android.os.Bundle;

import com.dradavex.hcommerce.API.GsonObject.BuildPDFReturn;

import java.util.ArrayList;

public final class OtherUserGuideFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public OtherUserGuideFragmentBuilder(ArrayList<BuildPDFReturn.UserGuidePdfBean> otherUserGuideList, String title) {
    // The list is stored as a Parcelable list, so it must be read back with getParcelableArrayList
    // under this same key.
    mArguments.putParcelableArrayList("otherUserGuideList", otherUserGuideList);
    mArguments.putString("title", title);
  }

  public static OtherUserGuideFragment newOtherUserGuideFragment(ArrayList<BuildPDFReturn.UserGuidePdfBean> otherUserGuideList,
      String title) {
    return new OtherUserGuideFragmentBuilder(otherUserGuideList, title).build();
  }

  public static final void injectArguments(OtherUserGuideFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("otherUserGuideList")) {
      throw new IllegalStateException("required argument otherUserGuideList is not set");
    }
    fragment.otherUserGuideList = args.getParcelableArrayList("otherUserGuideList");

    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.setTitle(args.getString("title"));
  }

  public OtherUserGuideFragment build() {
    OtherUserGuideFragment fragment = new OtherUserGuideFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends OtherUserGuideFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
