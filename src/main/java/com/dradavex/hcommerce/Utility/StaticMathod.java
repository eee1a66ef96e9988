package com.dradavex.hcommerce.Utility;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.dradavex.hcommerce.API.GsonObject.UserServiceReturn;
import com.dradavex.hcommerce.Language.LocaleHelper;
import com.dradavex.hcommerce.R;
import com.jackandphantom.blurimage.BlurImage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import jp.wasabeef.glide.transformations.MaskTransformation;

import static com.dradavex.hcommerce.Utility.StaticStringnadInt.DATE_FORMAT;
import static com.dradavex.hcommerce.Utility.StaticStringnadInt.NULL_OF_INT;

public class StaticMathod {

    /**
     * The app icon is shown while a banner loads.
     */
    public static RequestManager getBuildingBannerGlide(Context context){
        RequestOptions requestOptions = getDefaultRequestOptions()
                .placeholder(R.drawable.app_icon);
        return Glide.with(context)
                .setDefaultRequestOptions(requestOptions);
    }

    public static RequestManager getGlide(Context context){
        RequestOptions requestOptions = getDefaultRequestOptions();
        return Glide.with(context)
                .setDefaultRequestOptions(requestOptions);
    }

    public static RequestManager getGlideWithFitCenter(Context context){
        RequestOptions requestOptions = getDefaultRequestOptions()
                .fitCenter();
        return Glide.with(context)
                .setDefaultRequestOptions(requestOptions);
    }

    public static RequestManager getGlideWithCenterInside(Context context){
        RequestOptions requestOptions = getDefaultRequestOptions()
                .centerInside();
        return Glide.with(context)
                .setDefaultRequestOptions(requestOptions);
    }

    /**
     * Skips both the disk and the memory cache, so each load fetches and decodes the image again.
     */
    public static RequestManager getGlideSkipCache(Context context){
        RequestOptions requestOptions = getDefaultRequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        return Glide.with(context)
                .setDefaultRequestOptions(requestOptions);
    }

    /**
     * setDefaultRequestOptions replaces the options of the manager Glide keeps for that context,
     * so each helper's load gets its own options and none of an earlier helper's. RGB_565 uses 2
     * bytes per pixel instead of 4 and has no alpha. Disallowing hardware bitmaps keeps pixels
     * readable and drawable on a software Canvas.
     */
    private static RequestOptions getDefaultRequestOptions(){
        return new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig();
    }

    public static void addLoginAvoidFooterToTheListView(Activity activity, ListView listView){
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the footer's root layout parameters are not resolved
        // against the ListView.
        View footer = inflater.inflate(R.layout.list_footer, null, false);
        listView.addFooterView(footer);
    }

    public static void loadImageToViewWithMaskWithCenterCrop(Context context, Object imageURI, int maskShapeResource, ImageView imageView){
        // CenterCrop runs first, so the mask is cut from the already cropped bitmap; the
        // CenterInside variant below masks the scaled-to-fit bitmap instead.
        StaticMathod.getGlide(context)
                .load(imageURI)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new MaskTransformation(maskShapeResource))))
                .into(imageView);
    }

    public static void loadImageToViewWithMaskWithCenterInside(Context context, Object imageURI, int maskShapeResource, ImageView imageView){
        StaticMathod.getGlide(context)
                .load(imageURI)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterInside(), new MaskTransformation(maskShapeResource))))
                .into(imageView);
    }

    public static void showDialog(Context context, String title, String content, DialogInterface.OnClickListener onClickListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content)
                .setTitle(title);
        builder.setPositiveButton(R.string.ok, onClickListener);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same as showDialog, except that setCancelable(false) is also called on the built dialog
     * itself.
     */
    public static void showDialogCantCancel(Context context, String title, String content, DialogInterface.OnClickListener onClickListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content)
                .setTitle(title);
        builder.setPositiveButton(R.string.ok, onClickListener);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showOneButtonDialog(Context context, String title, String content, String buttonText, DialogInterface.OnClickListener onClickListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content)
                .setTitle(title);
        builder.setPositiveButton(buttonText, onClickListener);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Watch the argument order: the negative text comes before the positive text, but the positive
     * listener comes before the negative one.
     */
    public static void showTwoButtonDialog(Context context, String title, String content, String negativeString, String positiveString, DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnClickListener negativeClickListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content)
                .setTitle(title);
        builder.setPositiveButton(positiveString, positiveClickListener);
        builder.setNegativeButton(negativeString, negativeClickListener);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * A parse failure returns Date(0), the epoch, rather than null, so callers can't tell a bad
     * string from a real epoch time.
     */
    public static Date convertDateToDateObject(String dateInString) {
        Date date = null;
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        try {
            date = formatter.parse(dateInString);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date(0);
        }
    }

    /**
     * Formatting to DATE_FORMAT and parsing back drops the milliseconds: a time of 10:15:30.789
     * comes back as 10:15:30.000.
     */
    public static Date getCurrentDate(){
        Calendar now = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        String currentDate = formatter.format(now.getTime());
        return convertDateToDateObject(currentDate);
    }

    /**
     * SimpleDateFormat here uses the default time zone and the default Locale, which LocaleHelper
     * can change.
     */
    public static String getTheDateString(Date date){
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        return formatter.format(date);
    }

    public static String getTheDateString(Date date, String DATE_FORMAT){
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        return formatter.format(date);
    }

    /**
     * The scale is densityDpi / 160: on a 480 dpi screen, 10 dp becomes 30 px, and
     * convertPixelsToDp divides by the same factor.
     */
    public static float convertDpToPixel(float dp, Context context){
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(float px, Context context){
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Returns the Settings.Secure ANDROID_ID string for this device.
     */
    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " - " + Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.SDK_INT + "";
    }

    public static String getDeviceOS() {
        return "Android";
    }

    public static String getAppVersion() {
        return "1.4";
    }

    /**
     * viewToProcess must already be laid out, because Bitmap.createBitmap throws
     * IllegalArgumentException when the width or height is 0. Clearing the target first keeps an
     * earlier blur out of the snapshot when the image view is drawn as part of viewToProcess.
     */
    public static void createBlurbackgroundAndAssign(Context context, View viewToProcess, ImageView imageView){
        imageView.setImageDrawable(null);
        Bitmap bitmap = Bitmap.createBitmap(viewToProcess.getWidth(), viewToProcess.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        viewToProcess.draw(canvas);
        BlurImage.with(context)
                .load(bitmap)
                .intensity(10f)
                .Async(false)
                .into(imageView);
    }

    public static boolean isPutAtHistory(UserServiceReturn.DataEntity savedTransaction){
        // True only when getIs_history() returns exactly 1.
        return savedTransaction.getIs_history() == 1;
    }

    /**
     * A null value is stored as NULL_OF_INT (-999), so a real value of -999 also reads back as
     * null.
     */
    public static void putIntegerIntoBundle(Bundle bundle, Integer nullableIntValue, String key){
        if (nullableIntValue == null){
            bundle.putInt(key, NULL_OF_INT);
        } else{
            bundle.putInt(key, nullableIntValue);
        }
    }

    public static Integer getIntegerFromBundle(Bundle bundle, String key){
        // For a missing key getInt returns 0, not NULL_OF_INT, so an absent key gives 0 rather
        // than null.
        int intValue =  bundle.getInt(key);
        return intValue == NULL_OF_INT ?  null : intValue;
    }

    public static void webLoadLink(Activity activity, WebView webView, String link){
        // A null header map is passed, so the load carries no extra headers.
        webLoadLink(activity, webView, link, null);
    }

    public static void webLoadLink(Activity activity, WebView webView, String link, Map<String, String> extraHeaders){
        //call this to load the link after the setting for the webView have done
        webView.loadUrl(link, extraHeaders);
        // After the load starts, the stored language is read and passed through setLocale, which
        // saves it again and re-applies it to the activity's resources.
        LocaleHelper.setLocale(activity, LocaleHelper.getLanguage(activity));
    }
}
