/*
 * Stores a title in a Bundle under the key "title", attaches it to a ReservedServiceFragment, and
 * copies it back through setTitle when injectArguments runs. Both build variants only set
 * arguments, so the fragment's title field stays null until injection.
 */
package com.dradavex.hcommerce.Fragment.ReservedServicePage;

import android.os.Bundle;

public final class ReservedServiceFragmentBuilder {

    /**
     * One Bundle shared by every fragment this builder instance builds.
     */
    private final Bundle mArguments = new Bundle();

    public ReservedServiceFragmentBuilder(String title) {
        mArguments.putString("title", title);
    }

    /**
     * Create new instance of {@link ReservedServiceFragment} with all required arguments
     */
    public static ReservedServiceFragment newReservedServiceFragment(String title) {
        return new ReservedServiceFragmentBuilder(title).build();
    }

    /**
     * Inject the supplied arguments into the {@code target} fragment
     */
    public static final void injectArguments(ReservedServiceFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment " +
                    "with the corresponding FragmentArgs Builder? ");
        }

        // A stored null title still passes this check, because the key exists.
        if (!args.containsKey("title")) {
            throw new IllegalStateException("required argument title is not set");
        }
        target.setTitle(args.getString("title"));
    }

    public ReservedServiceFragment build() {
        ReservedServiceFragment fragment = new ReservedServiceFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * @see #build()
     */
    public <F extends ReservedServiceFragment> F build(F fragment) {
        // Accepts an existing instance, such as a subclass, and returns it with the same type
        // after setting the arguments.
        fragment.setArguments(mArguments);
        return fragment;
    }

}
