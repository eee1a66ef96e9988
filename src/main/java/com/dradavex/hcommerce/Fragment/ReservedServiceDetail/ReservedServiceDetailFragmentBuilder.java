/*
 * Stores the access token, link and title in a Bundle under the keys "accessToken", "link" and
 * "title", and attaches it to a ReservedServiceDetailFragment. injectArguments later copies each
 * value back through the fragment's setters. The static factory and build both go through the
 * constructor, so all three keys are set on fragments they create.
 */
package com.dradavex.hcommerce.Fragment.ReservedServiceDetail;

import android.os.Bundle;

public final class ReservedServiceDetailFragmentBuilder {

    /**
     * Shared by every fragment this builder instance builds.
     */
    private final Bundle mArguments = new Bundle();

    public ReservedServiceDetailFragmentBuilder(String accessToken, String link, String title) {
        mArguments.putString("accessToken", accessToken);
        mArguments.putString("link", link);
        mArguments.putString("title", title);
    }

    /**
     * Create new instance of {@link ReservedServiceDetailFragment} with all required
     * arguments
     */
    public static ReservedServiceDetailFragment newReservedServiceDetailFragment(String accessToken,
                                                                                 String link, String title) {
        return new ReservedServiceDetailFragmentBuilder(accessToken, link, title).build();
    }

    /**
     * Inject the supplied arguments into the {@code target} fragment
     */
    public static final void injectArguments(ReservedServiceDetailFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment " +
                    "with the corresponding FragmentArgs Builder? ");
        }

        // Checks run key by key. If "link" exists but "accessToken" is missing, the link has
        // already been set on the target before the exception is thrown.
        if (!args.containsKey("link")) {
            throw new IllegalStateException("required argument link is not set");
        }
        target.setLink(args.getString("link"));
        if (!args.containsKey("accessToken")) {
            throw new IllegalStateException("required argument accessToken is not set");
        }
        target.setAccessToken(args.getString("accessToken"));
        if (!args.containsKey("title")) {
            throw new IllegalStateException("required argument title is not set");
        }
        target.setTitle(args.getString("title"));
    }

    public ReservedServiceDetailFragment build() {
        ReservedServiceDetailFragment fragment = new ReservedServiceDetailFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * @see #build()
     */
    public <F extends ReservedServiceDetailFragment> F build(F fragment) {
        // Lets a caller pass in a subclass instance and get it back typed as that subclass, with
        // the same arguments attached.
        fragment.setArguments(mArguments);
        return fragment;
    }

}
