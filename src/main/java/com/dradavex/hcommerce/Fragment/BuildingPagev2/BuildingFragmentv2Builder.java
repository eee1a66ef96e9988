/*
 * Moves the building bean into a BuildingFragmentv2 through its arguments Bundle under the key
 * "buildinghBean". The constructor stores the bean, build attaches the Bundle to a fragment, and
 * injectArguments later reads it back into the fragment's buildingsBean field. injectArguments
 * therefore works only after the arguments are set.
 */
package com.dradavex.hcommerce.Fragment.BuildingPagev2;

import android.os.Bundle;

import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;

public final class BuildingFragmentv2Builder {
  /**
   * The same Bundle object is passed to each fragment built from one builder instance.
   */
  private final Bundle mArguments = new Bundle();

  public BuildingFragmentv2Builder(LandingPageInformationv2.BuildingsBean buildingsBean) {
    mArguments.putParcelable("buildinghBean", buildingsBean);
  }

  /**
   * Throws IllegalStateException when there is no arguments Bundle or it lacks the bean key, so a
   * fragment built without this builder fails here.
   */
  public static final void injectArguments(BuildingFragmentv2 fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("buildinghBean")) {
      throw new IllegalStateException("required argument buildinghBean is not set");
    }
    fragment.buildingsBean = (LandingPageInformationv2.BuildingsBean) args.getParcelable("buildinghBean");
  }

  public BuildingFragmentv2 build() {
    BuildingFragmentv2 fragment = new BuildingFragmentv2();
    fragment.setArguments(mArguments);
    return fragment;
  }
  public static BuildingFragmentv2 newBuildingFragmentv2(LandingPageInformationv2.BuildingsBean buildingsBean) {
    return new BuildingFragmentv2Builder(buildingsBean).build();
  }

  /**
   * Attaches the arguments to a fragment the caller supplies, such as a subclass, and returns it
   * with its own type.
   */
  public <F extends BuildingFragmentv2> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
