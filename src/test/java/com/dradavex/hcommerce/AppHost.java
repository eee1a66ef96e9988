package com.dradavex.hcommerce;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.asksira.loopingviewpager.LoopingViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.dradavex.hcommerce.Utility.DataStore;

/**
 * Starts the app the way it runs here: the backend stand-in, Firebase's init provider (Robolectric
 * creates declared providers only on demand), then MainActivity, with the main looper run through
 * the splash. The app's tests extend it. Robolectric gives each test a new application but keeps
 * the app's static fields, so after each test its activity is destroyed (unregistering what it
 * registered) and before each test DataStore's cached preferences are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    private static ActivityController<MainActivity> previous;

    @After
    public void destroyTheActivity() {
        if (previous != null) {
            idle(500);
            previous.pause().stop().destroy();
            previous = null;
        }
    }

    /**
     * RxAndroid hands an exception thrown in a main-thread callback to the thread's handler, which
     * ends the app on a device; here it fails the test.
     */
    @Before
    public void failOnACrash() {
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
    }

    @Before
    public void forgetThePreviousRun() {
        for (String field : new String[]{"mSharedPref", "tempSavedEmail", "phoneNumber"}) {
            ReflectionHelpers.setStaticField(DataStore.class, field, null);
        }
    }

    public static ActivityController<MainActivity> start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    public static ActivityController<MainActivity> start(Intent intent) {
        TestBackend.url();
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.dradavex.hcommerce.firebaseinitprovider").close();
        previous = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(2500);
        return previous;
    }

    /** Recreates the activity with its saved state, as a rotation does, and returns the new one. */
    public static MainActivity recreate() {
        previous.recreate();
        idle(500);
        return previous.get();
    }

    /**
     * Taps the view and lets the main looper run, as ButterKnife's listeners ignore a second tap
     * until the looper has moved on.
     */
    public static void tap(View view) {
        view.performClick();
        idle(500);
    }

    /** Runs the main looper for the given time, as the app's clock moves on. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, while the backend answers on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + visibleTexts(previous.get().getWindow().getDecorView()));
            }
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The page shown in fragment_container. */
    public static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The view of the shown page with the id. */
    public static View find(MainActivity activity, int id) {
        return activity.findViewById(R.id.fragment_container).findViewById(id);
    }

    /** Whether the shown page shows the text. */
    public static boolean shows(MainActivity activity, String text) {
        return visibleTexts(activity.findViewById(R.id.fragment_container)).contains(text);
    }

    /** Shows the item at the list position on the home page's property pager and taps it. */
    public static void openOnPager(MainActivity activity, int listPosition) {
        waitFor(() -> find(activity, R.id.vp) != null && ((LoopingViewPager) find(activity, R.id.vp)).getIndicatorCount() > listPosition);
        LoopingViewPager pager = (LoopingViewPager) find(activity, R.id.vp);
        pager.setCurrentItem(listPosition + 1, false);
        idle(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                tap(child.findViewById(R.id.iv_banner));
                return;
            }
        }
        throw new AssertionError("no page at " + pager.getCurrentItem());
    }

    /** The texts a user sees under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
