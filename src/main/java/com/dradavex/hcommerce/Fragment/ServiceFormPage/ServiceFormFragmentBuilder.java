/*
 * Packs the four ServiceFormFragment arguments into a Bundle under fixed string keys and attaches
 * it through build or build(F). injectArguments reads the same keys back into the fragment. It
 * throws IllegalStateException when the fragment has no Bundle or any key is absent, so the keys
 * written in the constructor and read there must stay identical.
 */
package com.dradavex.hcommerce.Fragment.ServiceFormPage;

import android.os.Bundle;

public final class ServiceFormFragmentBuilder {
  /**
   * build() and build(F) attach this same Bundle object to each fragment they are given.
   */
  private final Bundle mArguments;

  /**
   *
   * @param accessToken （String）
   *   access token
   * @param link （String）
   *   the url
   * @param serviceNameENForFlurry
   *   service name EN for Flurry
   * @param title
   *   the title
   */
  public ServiceFormFragmentBuilder(String accessToken,
      String link, String serviceNameENForFlurry, String title) {
    mArguments = new Bundle();
    mArguments.putString("accessToken", accessToken);
    mArguments.putString("link", link);
    mArguments.putString("serviceNameENForFlurry", serviceNameENForFlurry);
    mArguments.putString("title", title);
  }

  public static ServiceFormFragment newServiceFormFragment(String accessToken, String link, String serviceNameENForFlurry, String title) {
    return new ServiceFormFragmentBuilder(accessToken,link, serviceNameENForFlurry, title).build();
  }

  public static final void injectArguments(ServiceFormFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without this builder has no arguments and fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is checked, so a null string stored by the constructor passes and
    // reaches the fragment as null.
    if (!args.containsKey("serviceNameENForFlurry")) {
      throw new IllegalStateException("required argument serviceNameENForFlurry is not set");
    }
    // Keys are checked one at a time, so fields read before a missing later key are already
    // assigned when the exception is thrown.
    fragment.serviceNameENForFlurry = args.getString("serviceNameENForFlurry");
    if (!args.containsKey("link")) {
      throw new IllegalStateException("required argument link is not set");
    }
    fragment.setLink(args.getString("link"));
    if (!args.containsKey("accessToken")) {
      throw new IllegalStateException("required argument accessToken is not set");
    }
    fragment.setAccessToken(args.getString("accessToken"));
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.setTitle(args.getString("title"));
  }

  public ServiceFormFragment build() {
    ServiceFormFragment fragment = new ServiceFormFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attach the arguments of this builder to the given {@code ServiceFormFragment}.
   */
  public <F extends ServiceFormFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
