/*
 * Abstract fragment base that makes subclasses store and return a Bundle of arguments.
 */
package com.dradavex.hcommerce;

import android.os.Bundle;

import com.dradavex.hcommerce.Fragment.MainContainerFragment;

public abstract class MainContainerFragmentWithTransforAnimation extends MainContainerFragment {
    public abstract Bundle getAfterAnimArgs();
    public abstract void setAfterAnimArgs(Bundle bundle);
}
