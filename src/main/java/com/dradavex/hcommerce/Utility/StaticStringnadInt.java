/*
 * Holds the shared constants: SharedPreferences file and key names, Bundle and Intent extra keys,
 * service state strings, sentinel ints, date patterns and animation values. Some constants are
 * declared without final, so code could change them at run time. Bundle, Intent and preference
 * data are stored under the string value, not the field name, so both the writer and the reader
 * must use the same constant.
 */
package com.dradavex.hcommerce.Utility;

public class StaticStringnadInt {

    public static final char NORMAL_E = 'E';
    public static final char SPECIAL_E = '\u00c9';

    /**
     * Sentinel ids chosen outside the range of normal positive ids.
     */
    public static final int REDIRECT_ID_NULL_VALUE = -1;
    public static final int COMING_SOON_BUILDING_ID = -911;
    public static final float BUILDING_PIC_RATIO = 1.7777778f;

    public static final String TAG_TOKEN = "TAG_TOKEN";
    public static final String ERROR = "ERROR";

    /**
     * SP_NAME names the preferences file DataStore opens; the SP_ keys below are entries inside
     * that file.
     */
    public static final String SP_NAME = "SP_NAME";
    public static final String SP_EMAIL = "SP_EMAIL";
    public static final String SP_ACCESSTOKEN = "SP_ACCESSTOKEN";
    public static final String SP_REMEMBER_ME = "SP_REMEMBER_ME";
    public static final String SP_LANGUAGE_SELECTED = "SP_LANGUAGE_SELECTED";
    public static final String SP_USER_NAME = "SP_USER_NAME";
    public static String SP_NOTIFICATION_ID = "SP_NOTIFICATION_ID";

    public static final String BUNDLE_TITLE = "BUNDLE_TITLE";
    /**
     * The stored key is the value string, whose spelling differs from the field name, so only this
     * constant reads back what it wrote.
     */
    public static final String BUNDLE_HAPPENING_ID = "BUNDLE_HAPPNING_ID";
    public static final String BUNDLE_ID = "BUNDLE_ID";
    public static String BUNDLE_BUILDING_ID = "BUNDLE_BUILDING_ID";
    public static String BUNDLE_SHOP_ID = "BUNDLE_SHOP_ID";
    public static String BUNDLE_KEYWORD = "BUNDLE_KEYWORD";
    public static String BUNDLE_BACKGROUND_LINK = "BUNDLE_BACKGROUND_LINK";
    public static String BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID";
    public static String BUNDLE_NAME_IN_EN = "BUNDLE_NAME_IN_EN";
    public static String BUNDLE_BITMAP = "BUNDLE_BITMAP";
    public static String BUNDLE_FLOOR_ID = "BUNDLE_FLOOR_ID";

    /**
     * Sentinel that StaticMathod.putIntegerIntoBundle writes in place of null and
     * getIntegerFromBundle turns back into null.
     */
    public static final int NULL_OF_INT = -999;

    public static String INTENT_EXTRA_KEY_COME_FROM_PUSH_NOTIFICATION = "INTENT_EXTRA_KEY_COME_FROM_PUSH_NOTIFICATION";
    public static String INTENT_EXTRA_KEY_COME_FROM_MESSAGE_BODY = "INTENT_EXTRA_KEY_COME_FROM_MESSAGE_BODY";
    public static String INTENT_EXTRA_KEY_REDIRECT_ID = "INTENT_EXTRA_KEY_REDIRECT_ID";
    public static String INTENT_EXTRA_KEY_REDIRECTTYPE = "INTENT_EXTRA_KEY_REDIRECTTYPE";

    public static final String KEY_USER_GUIDE = "user_guide_pdf";
    public static final String KEY_FITTING_OUT = "fitting_out_guide_pdf";
    public static final String KEY_TENANT_HANDBOOK = "tenant_handbook_pdf";

    /**
     * Apart from FILTER_STATE_ALL, each filter value matches the SERVICE_STATE value of the same
     * suffix, so a state string can be compared with a filter directly; BORROWED maps to
     * "Reserved".
     */
    public static final String FILTER_STATE_ALL = "FILTER_STATE_ALL";
    public static final String FILTER_STATE_PROCESSING = "Processing";
    public static final String FILTER_STATE_REQUESTED = "Requested";
    public static final String FILTER_STATE_FINISHED = "Finished";
    public static final String FILTER_STATE_REJECTED = "Rejected";
    public static final String FILTER_STATE_EXPIRED = "Expired";
    public static final String FILTER_STATE_CANCELLED = "Cancelled";
    public static final String FILTER_STATE_BORROWED = "Reserved";
    public static final String FILTER_STATE_RETURNED = "Returned";

    public static final String SERVICE_STATE_PROCESSING = "Processing";
    public static final String SERVICE_STATE_REQUESTED = "Requested";
    public static final String SERVICE_STATE_FINISHED = "Finished";
    public static final String SERVICE_STATE_REJECTED = "Rejected";
    public static final String SERVICE_STATE_EXPIRED = "Expired";
    public static final String SERVICE_STATE_CANCELLED = "Cancelled";
    public static final String SERVICE_STATE_BORROWED = "Reserved";
    public static final String SERVICE_STATE_RETURNED = "Returned";


    /**
     * The PDF URL is appended directly after "url=". The domain constant is the same text without
     * the scheme, for matching links that lack it.
     */
    public static final String PDF_LINK_PREFIX = "https://drive.google.com/viewerng/viewer?embedded=true&url=";
    public static final String PDF_LINK_DOMAIN = "drive.google.com/viewerng/viewer?embedded=true&url=";

    public static final float SHOW_MENU_ZOOM_FACTOR = 0.8f;
    public static final int SHADOW_OFFSET = 15;
    public static final int ANIMATION_DURATION = 250;

    /**
     * The trailing period is part of the value, so only an exact match with this string counts.
     */
    public static final String Unauthenticated = "Unauthenticated.";

    /**
     * The trailing space lets the token be appended directly to form the header value.
     */
    public static final String Bearer = "Bearer ";

    public static final int REDIRECT_TYPE_RESERVED_SERVICE = 1;
    public static final int IMAGE_LINK = 919;

    public static final String GOOGLE_TRAVEL_MODE_WALKING = "walking";
    public static final String GOOGLE_TRAVEL_MODE_DRIVING = "driving";
    public static final String GOOGLE_TRAVEL_MODE_BICYCLING = "bicycling";
    public static final String GOOGLE_TRAVEL_MODE_TRANSIT = "transit";

    /**
     * Pattern used by every StaticMathod date helper that takes no explicit format; HH is the
     * 24-hour clock.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Uses the 12-hour clock (hh) with an AM/PM marker (a) and puts the day before the month.
     */
    public static final String DATE_FORMAT_am = "dd/MM/yyy hh:mm a";


    public static final String KEY_GO_OTHER_USER_GUIDE = "KEY_GO_OTHER_USER_GUIDE";


    public static final String TESTING_EMAIL = "test.user@mail.example";
    public static final String TESTING_PASSWORD = "YOUR_TESTING_PASSWORD";
}
