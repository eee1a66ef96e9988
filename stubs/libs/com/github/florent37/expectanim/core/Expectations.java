// Stand-in for the ExpectAnim library, which no registry here serves: the expectations used here.
package com.github.florent37.expectanim.core;

import android.view.View;

public class Expectations {

    public static AnimExpectation scale(float scaleX, float scaleY) {
        return new AnimExpectation() {
            @Override
            public void apply(View view, float[] target) {
                target[SCALE_X] = scaleX;
                target[SCALE_Y] = scaleY;
            }
        };
    }

    /**
     * Moves the view right until its (scaled) left edge is the margin away from the parent's left
     * edge, so the parent width minus the margin of it stays inside the parent. Put it after the
     * scale it should allow for.
     */
    public static AnimExpectation rightOfParent() {
        return new AnimExpectation() {
            @Override
            public void apply(View view, float[] target) {
                float margin = marginDp * view.getResources().getDisplayMetrics().density;
                float scaledLeft = view.getLeft() + view.getPivotX() * (1 - target[SCALE_X]);
                target[TRANSLATION_X] = margin - scaledLeft;
            }
        };
    }

    public static AnimExpectation atItsOriginalPosition() {
        return new AnimExpectation() {
            @Override
            public void apply(View view, float[] target) {
                target[TRANSLATION_X] = 0;
                target[TRANSLATION_Y] = 0;
            }
        };
    }

    public static AnimExpectation atItsOriginalScale() {
        return new AnimExpectation() {
            @Override
            public void apply(View view, float[] target) {
                target[SCALE_X] = 1;
                target[SCALE_Y] = 1;
            }
        };
    }

    public static AnimExpectation visible() {
        return new AnimExpectation() {
            @Override
            public void apply(View view, float[] target) {
                view.setVisibility(View.VISIBLE);
                target[ALPHA] = 1;
            }
        };
    }
}
