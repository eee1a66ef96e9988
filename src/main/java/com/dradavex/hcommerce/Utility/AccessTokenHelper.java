/*
 * Passes saving and reading of the access token straight through to DataStore, which keeps it in
 * SharedPreferences under SP_ACCESSTOKEN.
 */
package com.dradavex.hcommerce.Utility;

import android.content.Context;

public class AccessTokenHelper {

    public static void saveTheAccessToken(Context context, String accessToken) {
        DataStore.saveAccessToken(context, accessToken);
    }

    public static String getTheSavedAccessToken(Context context) {
        return DataStore.getSavedAccessToken(context);
    }
}
