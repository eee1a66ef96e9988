// Stand-in for the ExpectAnim library, which no registry here serves: animates views to expected scale, position and visibility.
package com.github.florent37.expectanim;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ExpectAnim {
    private final List<ViewExpectation> viewExpectations = new ArrayList<>();
    private long duration = 300;

    public ViewExpectation expect(View view) {
        ViewExpectation viewExpectation = new ViewExpectation(this, view);
        viewExpectations.add(viewExpectation);
        return viewExpectation;
    }

    public ExpectAnim setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ExpectAnim start() {
        for (ViewExpectation viewExpectation : viewExpectations) {
            viewExpectation.animate(duration);
        }
        return this;
    }
}
