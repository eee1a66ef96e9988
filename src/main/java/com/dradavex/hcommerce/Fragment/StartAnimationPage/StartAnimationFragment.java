/*
 * Shows a splash image that fades in over two seconds, then hands control to the hosting activity
 * to check login state and open the first page. onCreateView binds the layout and starts the
 * animation, and the animation listener's end callback drives the navigation. The overridden
 * MainContainerFragment hooks turn off the title bar, its dark layer and every button, and supply
 * no title or background.
 */
package com.dradavex.hcommerce.Fragment.StartAnimationPage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradavex.hcommerce.Fragment.MainContainerFragment;
import com.dradavex.hcommerce.R;

public class StartAnimationFragment extends MainContainerFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView.
     */
    @BindView(R.id.iv_splash)ImageView ivSplash;
    Unbinder unbinder;

    public static StartAnimationFragment newInstance() {
        return new StartAnimationFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_animation, container, false);
        unbinder = ButterKnife.bind(this, view);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(),R.anim.fadin);
        // Overrides whatever duration the fadin resource declares, so the fade always lasts 2000
        // ms.
        fadeInAnimation.setDuration(2000);

        // set an animation listener to be notified
        // when the animation finishes and start the first page
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // animation started event
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs once when the fade ends, and is the only place in this fragment that moves
                // the app on.
                getMainActivity().checkLoginStateAndStartFirstPage();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // animation repeat event
            }
        });
        ivSplash.startAnimation(fadeInAnimation);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears ivSplash; a second call throws, because the binding forgets its target after the
        // first.
        unbinder.unbind();
    }

    @Override
    protected boolean isTitleBarShow() {
        return false;
    }

    @Override
    protected boolean isTitleBarDarkLayerShow() {
        return false;
    }

    @Override
    protected int getTitleColor() {
        // A title colour is still supplied even though every show flag here returns false.
        return R.color.color_ffffff;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return null;
    }

    @Override
    protected boolean isMenuButtonBrown() {
        return false;
    }

    @Override
    protected boolean isMenuButtonShow() {
        return false;
    }

    @Override
    protected boolean isLoginButtonShow() {
        return false;
    }

    @Override
    protected boolean isBackButtonBrown() {
        return false;
    }

    @Override
    protected boolean isBackButtonShow() {
        return false;
    }

    @Override
    protected String getTitleString() {
        return null;
    }
}
