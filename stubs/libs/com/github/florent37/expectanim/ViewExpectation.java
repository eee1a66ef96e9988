// Stand-in for the ExpectAnim library, which no registry here serves: the expectations of one view.
package com.github.florent37.expectanim;

import android.view.View;

import com.github.florent37.expectanim.core.AnimExpectation;

public class ViewExpectation {
    private final ExpectAnim expectAnim;
    private final View view;
    private AnimExpectation[] expectations = new AnimExpectation[0];

    ViewExpectation(ExpectAnim expectAnim, View view) {
        this.expectAnim = expectAnim;
        this.view = view;
    }

    public ViewExpectation expect(View view) {
        return expectAnim.expect(view);
    }

    public ViewExpectation toBe(AnimExpectation... expectations) {
        this.expectations = expectations;
        return this;
    }

    public ExpectAnim toAnimation() {
        return expectAnim;
    }

    /**
     * Works out the end values from the view's current ones, in the order the expectations were
     * given, then animates scale, translation and alpha to them.
     */
    void animate(long duration) {
        if (expectations.length == 0) {
            return;
        }
        float[] target = {view.getScaleX(), view.getScaleY(), view.getTranslationX(), view.getTranslationY(), view.getAlpha()};
        for (AnimExpectation expectation : expectations) {
            expectation.apply(view, target);
        }
        view.animate()
                .scaleX(target[AnimExpectation.SCALE_X])
                .scaleY(target[AnimExpectation.SCALE_Y])
                .translationX(target[AnimExpectation.TRANSLATION_X])
                .translationY(target[AnimExpectation.TRANSLATION_Y])
                .alpha(target[AnimExpectation.ALPHA])
                .setDuration(duration)
                .start();
    }
}
