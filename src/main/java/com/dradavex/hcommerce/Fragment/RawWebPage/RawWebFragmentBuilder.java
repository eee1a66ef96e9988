/*
 * Packs a link into a Bundle under the key "link", attaches that Bundle to a RawWebFragment, and
 * later copies the value back into the fragment. Both build variants only set arguments, so
 * injectArguments must run on the fragment afterwards before its link is available.
 */
package com.dradavex.hcommerce.Fragment.RawWebPage;

import android.os.Bundle;

public final class RawWebFragmentBuilder {

    /**
     * One Bundle per builder; each build call sets this same instance as the fragment's arguments.
     */
    private final Bundle mArguments = new Bundle();

    public RawWebFragmentBuilder(String link) {
        mArguments.putString("link", link);
    }

    /**
     * Create new instance of {@link RawWebFragment} with all required arguments
     */
    public static RawWebFragment newRawWebFragment(String link) {
        return new RawWebFragmentBuilder(link).build();
    }

    /**
     * Inject the supplied arguments into the {@code target} fragment
     */
    public static final void injectArguments(RawWebFragment target) {
        Bundle args = target.getArguments();
        // Stops early when the fragment was created without its arguments.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        // containsKey is true even when a null link was stored, so a null link passes this check.
        if (!args.containsKey("link")) {
            throw new IllegalStateException("required argument link is not set");
        }
        target.setLink(args.getString("link"));
    }

    public RawWebFragment build() {
        RawWebFragment fragment = new RawWebFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * @see #build()
     */
    public <F extends RawWebFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }

}
