/*
 * Static helpers for an Android app: screen measurements and dp/px conversions, Gson parsing of
 * two error JSON shapes, and reformatting of date and time strings. They also launch dialer, email
 * and browser-directions intents and inflate a list footer view. The methods keep no shared state.
 * The shadow-width helpers build on the pixel-width and dp-conversion helpers, and the directions
 * helper hands URL assembly to a private method.
 */
package com.dradavex.hcommerce.Utility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dradavex.hcommerce.API.GsonObject.ErrorObject1;
import com.dradavex.hcommerce.API.GsonObject.ErrorObject2;
import com.dradavex.hcommerce.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {
    public static float getdisplayWidthDp(Context context){

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
    public static float getShadowViewWidthPx(Context context){

        // Adds a 15dp margin to a third of the screen width; on a 1080px-wide screen at densityDpi
        // 480 this gives 1080/3 + 15*3 = 405px.
        float marginPx = dpToPX(15,context);
        float width = Util.getdisplayWidthPX(context)/3;
        width = width + marginPx;
        return  width;
    }
    public static float getShadowViewWidthWhenSingleItemPx(Context context){

        float marginPx = dpToPX(15,context);
        // Divides by 2.7 instead of 3, so a lone item gets a wider shadow: with the same screen,
        // 1080/2.7 + 45 = 445px.
        float width = Util.getdisplayWidthPX(context)/2.7f;
        width = width + marginPx;
        return  width;
    }
    public static float dpToPX(int dp, Context context) {

        // Scales by densityDpi over the 160 dpi baseline; 15dp at 480 dpi gives 45px.
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }
    public static float getdisplayWidthPX(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static float getdisplayHeightPX(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }
    public static int getDP(int id, Context context){
        float px = context.getResources().getDimension(id);
        // Converts a dimension resource from pixels back to dp, truncating toward zero; 25px at
        // density 2.0 becomes 12.
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }

    public static ErrorObject1 createErrorObjectFromErrorString(String data_string){
        Gson gson = new Gson();
        return gson.fromJson(data_string,ErrorObject1.class);
    }

    public static ErrorObject2 createErrorObject2FromErrorString(String data_string){
        Gson gson = new Gson();
        return gson.fromJson(data_string,ErrorObject2.class);
    }

    public static String convertDateToSuitableFormat (String date_string){

        DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // Unparseable input yields an empty string instead of an exception; otherwise the
            // output keeps year-month-day order with slashes in place of dashes.
            date = inputFormatter.parse(date_string);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat outputFormatter = new SimpleDateFormat("yyyy/MM/dd");
        return outputFormatter.format(date);
    }

    public static String convertTimeToSuitableFormat(String time_string){

        DateFormat inputFormatter = new SimpleDateFormat("HH:mm:ss");
        Date date = null;
        try {
            date = inputFormatter.parse(time_string);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat outputFormatter = new SimpleDateFormat("h:mma");
        // Switches to a 12-hour clock with a lowercase am/pm marker, so 14:05:00 becomes 2:05pm.
        return outputFormatter.format(date).toLowerCase();
    }

    public static void openDialerWithANumber(Context context, String phone_number){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // If no app can handle the dial intent, the exception is swallowed and nothing happens.
        intent.setData(Uri.parse("tel:" + phone_number));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void openAppForEmail(Context context, String email){
        Uri uri = Uri.parse("mailto:" + email);

        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void showGoogleMapWebFromCurrentLocationTo(float latitude, float longitude, Context context, String travel_mode){

        String lat = String.valueOf(latitude);
        String lng = String.valueOf(longitude);

        // The origin my+location makes the directions start from the device's current position,
        // and the destination is the coordinates joined as lat,lng.
        showGoogleMapRaw("my+location",lat+","+lng,travel_mode,context);
    }

    private static void showGoogleMapRaw(
            String starting,
            String destination,
            String more_url,
            Context context) {
        String base_url = "https://www.google.com/maps/dir/?api=1&origin=";
        String first_container = "&destination=";
        String l_more_url = "&travelmode=";

        String URL = base_url + starting + first_container + destination + l_more_url + more_url;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
        // Unlike the dialer and email helpers, this call does not catch ActivityNotFoundException,
        // so that exception reaches the caller.
        context.startActivity(intent);
    }

    public static View getPreventLoginButtonBlockFooter(Fragment fragment){
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        // The view is inflated with a null parent, so layout params on the XML root are not
        // applied until the caller attaches the view.
        return layoutInflater.inflate(R.layout.list_view_prevent_login_button_block_footer,null);
    }



}
