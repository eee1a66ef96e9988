package com.dradavex.hcommerce.Fragment.WhatsHotDetailPage;

import android.os.Bundle;

/**
 * Builds WhatsHotDetailFragment instances whose id travels in the arguments Bundle under the key
 * "whatHoID".
 */
public final class WhatsHotDetailFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    /**
     * Set a value for the {@link WhatsHotDetailFragment#whatHoID} field.
     */
    public WhatsHotDetailFragmentBuilder(String whatHoID) {
        // This key must match the one checked and read in injectArguments.
        mArguments.putString("whatHoID", whatHoID);
    }

    /**
     * Create an {@link WhatsHotDetailFragment} with the given whatHoID argument.
     */
    public static WhatsHotDetailFragment newWhatsHotDetailFragment(String whatHoID) {
        return new WhatsHotDetailFragmentBuilder(whatHoID).build();
    }

    /**
     * Read the arguments of the given {@link WhatsHotDetailFragment} and set them
     * using its setter.
     */
    public static final void injectArguments(WhatsHotDetailFragment target) {
        Bundle arguments = target.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Only the key's presence is checked. A key stored with a null value passes, and
        // setWhatHoID then receives null.
        if (!arguments.containsKey("whatHoID")) {
            throw new IllegalStateException("required argument whatHoID is not set");
        }

        target.setWhatHoID(arguments.getString("whatHoID"));
    }

    /**
     * Create a new {@link WhatsHotDetailFragment } using the arguments set on this builder.
     */
    public WhatsHotDetailFragment build() {
        WhatsHotDetailFragment fragment = new WhatsHotDetailFragment();
        // The builder's own Bundle is handed over, not a fresh one.
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Set the arguments on the given {@link WhatsHotDetailFragment} using the arguments
     * set on this builder.
     */
    public <F extends WhatsHotDetailFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
