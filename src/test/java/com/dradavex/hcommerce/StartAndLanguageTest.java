/*
 * Checks where the app lands on start. With no saved language it lands on the welcome language
 * page. Once Traditional Chinese is chosen, it shows the home page in zh-rTW. With a language
 * already saved, it goes straight to the home page in English.
 */
package com.dradavex.hcommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradavex.hcommerce.Fragment.LandingPagev2.LandingPageFragmentv2;
import com.dradavex.hcommerce.Fragment.WelcomeLanguageSetting.WelcomeLanguageSettingFragment;
import com.dradavex.hcommerce.Language.LocaleHelper;
import com.dradavex.hcommerce.Utility.DataStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J1 start and J2 language choice, from MainActivity against the backend stand-in. */
public class StartAndLanguageTest extends AppHost {

    @Test
    public void firstLaunchEndsOnTheWelcomeLanguagePage() {
        MainActivity activity = start().get();
        assertTrue(page(activity) instanceof WelcomeLanguageSettingFragment);
        assertTrue(shows(activity, "繁體中文"));
    }

    @Test
    public void choosingTraditionalChineseShowsTheHomePageInTc() {
        MainActivity activity = start().get();
        tap(activity.findViewById(R.id.tv_zh_btn));
        // The weather line appears only after the home page's data has arrived, so waiting on its
        // Chinese text checks both the load and the language.
        waitFor(() -> shows(activity, "多雲\n濕度 78%\n紫外線指數 5（中等）"));
        assertTrue(page(activity) instanceof LandingPageFragmentv2);
        assertEquals("zh-rTW", LocaleHelper.getLanguage(activity));
        assertEquals("主頁", ((android.widget.TextView) activity.findViewById(R.id.tv_home)).getText().toString());
    }

    @Test
    public void laterLaunchWithASavedLanguageGoesStraightHome() {
        // Saving the language before start sends the app past the welcome page.
        DataStore.saveLanguageSelected(true, RuntimeEnvironment.getApplication());
        MainActivity activity = start().get();
        waitFor(() -> shows(activity, "Cloudy\nHumidity 78%\nUV index 5 (Moderate)"));
        assertTrue(page(activity) instanceof LandingPageFragmentv2);
    }
}
