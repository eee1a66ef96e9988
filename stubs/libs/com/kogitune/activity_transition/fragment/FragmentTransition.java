// Stand-in for the activity-transition library, which no registry here serves: plays a fragment's entry transition.
package com.kogitune.activity_transition.fragment;

import android.animation.TimeInterpolator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Grows the target view from the bounds FragmentTransitionLauncher put into the fragment's
 * arguments to its own, showing the launcher's image in it when it is an ImageView.
 */
public class FragmentTransition {
    private final Fragment fragment;
    private TimeInterpolator interpolator;
    private View toView;
    private int duration = 300;

    private FragmentTransition(Fragment fragment) {
        this.fragment = fragment;
    }

    public static FragmentTransition with(Fragment fragment) {
        return new FragmentTransition(fragment);
    }

    public FragmentTransition interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public FragmentTransition to(View toView) {
        this.toView = toView;
        return this;
    }

    public FragmentTransition duration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Does nothing for a restored fragment (non-null saved state) or when no launch was prepared.
     */
    public FragmentTransition start(Bundle savedInstanceState) {
        Bundle args = fragment.getArguments();
        if (savedInstanceState != null || args == null || !args.containsKey(FragmentTransitionLauncher.KEY_WIDTH)) {
            return this;
        }
        Bitmap bitmap = args.getParcelable(FragmentTransitionLauncher.KEY_IMAGE);
        if (bitmap != null && toView instanceof ImageView) {
            ((ImageView) toView).setImageBitmap(bitmap);
        }
        int[] location = new int[2];
        toView.getLocationOnScreen(location);
        int width = toView.getWidth();
        int height = toView.getHeight();
        if (width == 0 || height == 0) {
            return this;
        }
        toView.setPivotX(0);
        toView.setPivotY(0);
        toView.setScaleX((float) args.getInt(FragmentTransitionLauncher.KEY_WIDTH) / width);
        toView.setScaleY((float) args.getInt(FragmentTransitionLauncher.KEY_HEIGHT) / height);
        toView.setTranslationX(args.getInt(FragmentTransitionLauncher.KEY_LEFT) - location[0]);
        toView.setTranslationY(args.getInt(FragmentTransitionLauncher.KEY_TOP) - location[1]);
        toView.animate()
                .scaleX(1)
                .scaleY(1)
                .translationX(0)
                .translationY(0)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .start();
        return this;
    }
}
