/*
 * Stores the chosen language code in the default SharedPreferences and applies it to the JVM
 * default Locale and to a context's resource configuration. Both onCreate overloads read the
 * stored code, falling back to a given default, and pass it through setLocale. setLocale saves the
 * code and then applies it, so the stored value and the live configuration stay the same.
 */
package com.dradavex.hcommerce.Language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {

    public static final String LANGUAGE_EN = "en";
    /**
     * This code is only a lookup key: updateResources swaps it for Locale.TRADITIONAL_CHINESE,
     * since new Locale("zh-rTW") would treat the whole string as a language.
     */
    public static final String LANGUAGE_ZH = "zh-rTW";
    public static final String LANGUAGE_CN = "zh";

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /**
     * The device's language code is used only when nothing has been stored yet; once any code is
     * stored, it wins.
     */
    public static void onCreate(Context context) {
        String lang = getPersistedData(context, Locale.getDefault().getLanguage());
        setLocale(context, lang);
    }

    public static void onCreate(Context context, String defaultLanguage) {
        String lang = getPersistedData(context, defaultLanguage);
        setLocale(context, lang);
    }

    /**
     * Reads the stored code without applying it. The fallback comes from Locale.getDefault(),
     * which updateResources changes, so after applying LANGUAGE_ZH an empty store would report
     * "zh".
     */
    public static String getLanguage(Context context) {
        return getPersistedData(context, Locale.getDefault().getLanguage());
    }

    public static void setLocale(Context context, String language) {
        persist(context, language);
        updateResources(context, language);
    }

    private static String getPersistedData(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getLanguage call right after setLocale already sees the new code.
     */
    private static void persist(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_LANGUAGE, language);
        editor.apply();
    }

    private static void updateResources(Context context, String language) {
        Locale locale = new Locale(language);

        // For LANGUAGE_CN the locale built above from "zh" is kept; LANGUAGE_EN and any other code
        // also keep new Locale(language).
        switch (language) {
            case LANGUAGE_ZH:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case LANGUAGE_CN:
                break;
        }

        // Locale.setDefault changes the default for the whole process, so later date formatting
        // and default-locale lookups follow the chosen language.
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        configuration.locale = locale;

        // Only the Resources of the given context are updated, so each screen that needs the
        // language must pass its own context through setLocale or onCreate.
        res.updateConfiguration(configuration, res.getDisplayMetrics());
    }
}
