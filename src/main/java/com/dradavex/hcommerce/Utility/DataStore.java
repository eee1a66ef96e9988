/*
 * Keeps user settings in a private SharedPreferences file named SP_NAME, plus two values held only
 * in static fields. Each save goes through getSp, then commit() on an editor, and each read
 * returns a fixed default when the key is absent: "" for strings and false for booleans.
 * getNotificationID reads and then advances a counter stored in the same file.
 */
package com.dradavex.hcommerce.Utility;

import android.content.Context;
import android.content.SharedPreferences;

import static com.dradavex.hcommerce.Utility.StaticStringnadInt.SP_ACCESSTOKEN;
import static com.dradavex.hcommerce.Utility.StaticStringnadInt.SP_EMAIL;
import static com.dradavex.hcommerce.Utility.StaticStringnadInt.SP_LANGUAGE_SELECTED;
import static com.dradavex.hcommerce.Utility.StaticStringnadInt.SP_NAME;
import static com.dradavex.hcommerce.Utility.StaticStringnadInt.SP_NOTIFICATION_ID;
import static com.dradavex.hcommerce.Utility.StaticStringnadInt.SP_REMEMBER_ME;
import static com.dradavex.hcommerce.Utility.StaticStringnadInt.SP_USER_NAME;

public class DataStore{

    /**
     * Set on the first getSp call and reused afterwards, whatever context later callers pass.
     */
    private static SharedPreferences mSharedPref;


    /**
     * These two fields live only in memory and are gone when the process ends, unlike the values
     * kept in preferences.
     */
    private static String tempSavedEmail;
    private static Integer phoneNumber;

    public static String getTempSavedEmail() {
        return tempSavedEmail;
    }

    public static void setTempSavedEmail(String tempSavedEmail) {
        DataStore.tempSavedEmail = tempSavedEmail;
    }

    public static String getSavedEmailPermanently(Context context){
        return getSp(context).getString(SP_EMAIL, "");
    }

    public static void saveEmailPermanently(Context context, String email){
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putString(SP_EMAIL, email);
        // commit() writes to disk synchronously before returning, so the value is stored by the
        // time the method ends.
        editor.commit();
    }

    public static String getSavedAccessToken(Context context){
        return getSp(context).getString(SP_ACCESSTOKEN, "");
    }

    public static void saveAccessToken(Context context, String accessToken){
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putString(SP_ACCESSTOKEN, accessToken);
        editor.commit();
    }


    private static SharedPreferences getSp(Context context) {
        if (mSharedPref == null){
            mSharedPref = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPref;
    }


    public static Integer getPhoneNumber() {
        return phoneNumber;
    }

    public static void setPhoneNumber(Integer phoneNumber) {
        DataStore.phoneNumber = phoneNumber;
    }

    public static void saveRememberMeSetting(boolean rememberPassword, Context context) {
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putBoolean(SP_REMEMBER_ME, rememberPassword);
        editor.commit();
    }

    public static boolean getRememberMeSetting(Context context) {
        return getSp(context).getBoolean(SP_REMEMBER_ME, false);
    }

    public static void saveLanguageSelected(boolean languageSelected, Context context) {
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putBoolean(SP_LANGUAGE_SELECTED, languageSelected);
        editor.commit();
    }

    public static boolean getLanguageSelected(Context context) {
        return getSp(context).getBoolean(SP_LANGUAGE_SELECTED, false);
    }

    public static void saveUsername(String username, Context context) {
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putString(SP_USER_NAME, username);
        editor.commit();
    }

    public static String getUsername(Context context) {
        return getSp(context).getString(SP_USER_NAME, "");
    }

    /**
     * Returns the stored counter and stores counter + 1, wrapping to 0 once the stored value
     * passes 1000. Examples: nothing stored gives 0 and stores 1; stored 1000 gives 1000 and
     * stores 1001; stored 1001 gives 0 and stores 1. The ids returned therefore cycle through 0 to
     * 1000.
     */
    public static int getNotificationID(Context context) {
        SharedPreferences sp = getSp(context);
        SharedPreferences.Editor editor = sp.edit();

        int latestSavedID = sp.getInt(SP_NOTIFICATION_ID, 0);
        int validID = latestSavedID > 1000 ? 0 : latestSavedID;

        editor.putInt(SP_NOTIFICATION_ID, validID + 1);
        editor.commit();
        return validID;
    }
}
