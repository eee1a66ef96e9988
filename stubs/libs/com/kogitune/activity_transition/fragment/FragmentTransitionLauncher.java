// Stand-in for the activity-transition library, which no registry here serves: records where a fragment's transition starts.
package com.kogitune.activity_transition.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Puts the image and the screen bounds of the view the transition starts from into the
 * fragment's arguments, where FragmentTransition reads them.
 */
public class FragmentTransitionLauncher {
    static final String KEY_IMAGE = "transition_image";
    static final String KEY_LEFT = "transition_left";
    static final String KEY_TOP = "transition_top";
    static final String KEY_WIDTH = "transition_width";
    static final String KEY_HEIGHT = "transition_height";

    private Bitmap bitmap;
    private View fromView;

    public static FragmentTransitionLauncher with(Context context) {
        return new FragmentTransitionLauncher();
    }

    public FragmentTransitionLauncher image(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public FragmentTransitionLauncher from(View view) {
        this.fromView = view;
        return this;
    }

    public void prepare(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        int[] location = new int[2];
        fromView.getLocationOnScreen(location);
        args.putParcelable(KEY_IMAGE, bitmap);
        args.putInt(KEY_LEFT, location[0]);
        args.putInt(KEY_TOP, location[1]);
        args.putInt(KEY_WIDTH, fromView.getWidth());
        args.putInt(KEY_HEIGHT, fromView.getHeight());
    }
}
