package com.dradavex.hcommerce.Utility;

import android.content.Context;

/**
 * Pass-through to DataStore. A token that was never saved reads back as "", not null.
 */
public class AccessTokenHelper {

    public static void saveTheAccessToken(Context context, String accessToken) {
        DataStore.setMainlyTSaveAccessToken(context, accessToken);
    }

    public static String getTheSaveSccessToken(Context context) {
        return DataStore.getMainlySaveAccessToken(context);
    }
}
