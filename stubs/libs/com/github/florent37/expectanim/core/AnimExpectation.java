// Stand-in for the ExpectAnim library, which no registry here serves: one expected property of a view.
package com.github.florent37.expectanim.core;

import android.view.View;

public abstract class AnimExpectation {
    public static final int SCALE_X = 0;
    public static final int SCALE_Y = 1;
    public static final int TRANSLATION_X = 2;
    public static final int TRANSLATION_Y = 3;
    public static final int ALPHA = 4;

    protected float marginDp;

    public AnimExpectation withMarginDp(float marginDp) {
        this.marginDp = marginDp;
        return this;
    }

    /**
     * Sets this expectation's end values in target, indexed by the constants above.
     */
    public abstract void apply(View view, float[] target);
}
