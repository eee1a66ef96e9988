/*
 * Opens the side menu from iv_menu and checks that the overlay fl_prevent_touch appears and the
 * main container shrinks to 0.8 scale. Tapping the overlay must hide it and restore scale 1. Each
 * entry must then replace the page with its fragment and close the menu. Entry ids and fragment
 * classes are parallel arrays matched by index.
 */
package com.dradavex.hcommerce;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dradavex.hcommerce.Fragment.AboutHCommercePage.AboutHCommerceFragment;
import com.dradavex.hcommerce.Fragment.ContactUsFragment.ContactUsFragment;
import com.dradavex.hcommerce.Fragment.LandingPagev2.LandingPageFragmentv2;
import com.dradavex.hcommerce.Fragment.SettingPage.SettingFragment;
import com.dradavex.hcommerce.Fragment.WhatsHotPage.WhatsHotFragment;

import org.junit.Test;

/** J4: the side menu opens from iv_menu, closes, and each entry opens its page. */
public class SideMenuTest extends AppHost {

    @Test
    public void eachEntryOpensItsPageAndClosesTheMenu() {
        MainActivity activity = start().get();
        tap(activity.findViewById(R.id.tv_eng_btn));
        View mainContainer = activity.findViewById(R.id.rl_main_container);
        View preventTouch = activity.findViewById(R.id.fl_prevent_touch);

        tap(activity.findViewById(R.id.iv_menu));
        assertEquals(View.VISIBLE, preventTouch.getVisibility());
        // Scale is compared with a tolerance of 0.001 for float rounding.
        assertEquals(0.8f, mainContainer.getScaleX(), 0.001f);
        tap(preventTouch);
        assertEquals(View.GONE, preventTouch.getVisibility());
        assertEquals(1f, mainContainer.getScaleX(), 0.001f);

        int[] entries = {R.id.tv_what_hot, R.id.tv_about_hc, R.id.tv_contact_us, R.id.tv_setting, R.id.tv_home};
        Class<?>[] pages = {WhatsHotFragment.class, AboutHCommerceFragment.class, ContactUsFragment.class,
                SettingFragment.class, LandingPageFragmentv2.class};
        for (int i = 0; i < entries.length; i++) {
            // The menu is reopened before each entry, because choosing one closes it.
            tap(activity.findViewById(R.id.iv_menu));
            tap(activity.findViewById(entries[i]));
            // The exact class is compared, so a subclass of the expected fragment would fail.
            assertEquals(pages[i], page(activity).getClass());
            assertEquals(View.GONE, preventTouch.getVisibility());
        }
    }
}
