package com.dradavex.hcommerce.Fragment;

import android.os.Bundle;

/**
 * Arguments builder for {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragment}.
 */
public final class ViewPdfWebFragmentBuilder  {

	/**
	 * Every fragment made by build() receives this same Bundle instance.
	 */
	private final Bundle mArguments;

	/**
	 * Creates a new builder to build {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragment} instances.
	 */
	public ViewPdfWebFragmentBuilder(java.lang.String link, java.lang.String title) {
		mArguments = new Bundle();
		// These keys must match the ones injectArguments reads back.
		mArguments.putString("link", link);
		mArguments.putString("title", title);
	}

	/**
	 * Create new {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragment} instance
	 * 
	 * @param link the PDF link
	 * @param title the page title
	 * @return A new {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragment} instance.
	 */
	public static com.dradavex.hcommerce.Fragment.ViewPdfWebFragment newViewPdfWebFragment(java.lang.String link, java.lang.String title) {
		return new ViewPdfWebFragmentBuilder(link, title).build();
	}

	/**
	 * Static injector for arguments of {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragment}.
	 *
	 * @param target Target instance where arguments should be injected into. Type {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragment}
	 * @throws java.lang.IllegalStateException If no arguments are set using the {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragmentBuilder ViewPdfWebFragmentBuilder}.
	 */
	public static final void injectArguments(com.dradavex.hcommerce.Fragment.ViewPdfWebFragment target) {
		// Checks run in order: the Bundle, then link, then title. If title is missing, link has
		// already been set on target before the exception.
		Bundle mArguments = target.getArguments();
		if (mArguments == null) {
			throw new java.lang.IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
		}
		// containsKey only checks presence, so a key stored with a null value passes and sets
		// null.
		if (!mArguments.containsKey("link")) {
			throw new java.lang.IllegalStateException("required argument link is not set");
		}
		target.setLink((java.lang.String)mArguments.getString("link"));
		if (!mArguments.containsKey("title")) {
			throw new java.lang.IllegalStateException("required argument title is not set");
		}
		target.setTitle((java.lang.String)mArguments.getString("title"));
	}

	/**
	 * Return the {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragment} instance as implemented by {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragmentBuilder}.
	 * NOTE: Each call to this method will create a new instance.
	 * 
	 * @return A fully initialized {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragment} instance.
	 */
	public com.dradavex.hcommerce.Fragment.ViewPdfWebFragment build() {
		com.dradavex.hcommerce.Fragment.ViewPdfWebFragment mFragment = new com.dradavex.hcommerce.Fragment.ViewPdfWebFragment();
		mFragment.setArguments(mArguments);
		return mFragment;
	}

	/**
	 * Return the given {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragment} instance with the arguments of this builder being set.
	 *
	 * @param mFragmentCandidate An instance of {@link com.dradavex.hcommerce.Fragment.ViewPdfWebFragment}
	 * @return The given {@code mFragmentCandidate} with arguments being set.
	 */
	public <F extends com.dradavex.hcommerce.Fragment.ViewPdfWebFragment> F build(F mFragmentCandidate) {
		// Any arguments the candidate already had are replaced.
		mFragmentCandidate.setArguments(mArguments);
		return mFragmentCandidate;
	}

}
