/*
 * Builds ProfileFragment instances with fromSuccessLogin stored in their arguments Bundle, and
 * reads it back through injectArguments. injectArguments throws IllegalStateException when the
 * fragment has no arguments or the key is absent, so a fragment created with plain new fails
 * there. build(F) attaches the same arguments to a fragment the caller made, such as a subclass.
 */
package com.dradavex.hcommerce.Fragment.ProfilePage;

import android.os.Bundle;

public final class ProfileFragmentBuilder {
  private final Bundle mArguments;

  public ProfileFragmentBuilder(boolean fromSuccessLogin) {
    mArguments = new Bundle();
    mArguments.putBoolean("fromSuccessLogin", fromSuccessLogin);
  }

  public static ProfileFragment newProfileFragment(boolean fromSuccessLogin) {
    return new ProfileFragmentBuilder(fromSuccessLogin).build();
  }

  public static final void injectArguments(ProfileFragment instance) {
    final Bundle args = instance.getArguments();
    if(args == null) {
        throw new IllegalStateException(
          "No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if(!args.containsKey("fromSuccessLogin")) {
        throw new IllegalStateException("required argument fromSuccessLogin is not set");
    }
    instance.fromSuccessLogin = args.getBoolean("fromSuccessLogin");
  }

  public ProfileFragment build() {
    final ProfileFragment fragment = new ProfileFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ProfileFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
