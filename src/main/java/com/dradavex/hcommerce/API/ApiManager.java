/*
 * Static helpers that reach the HCommerce backend through one shared Retrofit service, each
 * returning an RxJava Observable of the raw Retrofit Response or a link string. Most helpers read
 * the app's locale, map it to the backend's language code and forward it with their own arguments
 * unchanged. Helpers that take a token send it as "Bearer " plus the token. The service is built
 * lazily on first use and reused by every helper. The link helpers make no request and only join
 * BASE_URL with a path and query. The two errorMessageHandle methods turn a failed response's
 * error body into an exception thrown inside a stream.
 */
package com.dradavex.hcommerce.API;

import android.content.Context;

import com.dradavex.hcommerce.API.GsonObject.AppVersionReturn;
import com.dradavex.hcommerce.API.GsonObject.BuildPDFReturn;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformation;
import com.dradavex.hcommerce.API.GsonObject.BuildingPageInformationv2;
import com.dradavex.hcommerce.API.GsonObject.BuildingServicesReturn;
import com.dradavex.hcommerce.API.GsonObject.CarParkPageInformation;
import com.dradavex.hcommerce.API.GsonObject.ComingSoonReturn;
import com.dradavex.hcommerce.API.GsonObject.DirectorgyCategoryInf;
import com.dradavex.hcommerce.API.GsonObject.DirectoryFloorInformation;
import com.dradavex.hcommerce.API.GsonObject.DirectoryShopsInformation;
import com.dradavex.hcommerce.API.GsonObject.ExclusivePromotionDetailReturn;
import com.dradavex.hcommerce.API.GsonObject.ExclusivePromotionReturn;
import com.dradavex.hcommerce.API.GsonObject.ForgetPasswordReturn;
import com.dradavex.hcommerce.API.GsonObject.HappeningDetailInformation;
import com.dradavex.hcommerce.API.GsonObject.HappeningObject;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformation;
import com.dradavex.hcommerce.API.GsonObject.LandingPageInformationv2;
import com.dradavex.hcommerce.API.GsonObject.LoginSuccessInformation;
import com.dradavex.hcommerce.API.GsonObject.LogoutSuccessReturn;
import com.dradavex.hcommerce.API.GsonObject.MaintenanceCalenderReturn;
import com.dradavex.hcommerce.API.GsonObject.MaintenanceDetailReturn;
import com.dradavex.hcommerce.API.GsonObject.MeReturnObject;
import com.dradavex.hcommerce.API.GsonObject.NearByAttractionReturnObject;
import com.dradavex.hcommerce.API.GsonObject.ResetPasswordReturn;
import com.dradavex.hcommerce.API.GsonObject.ShopDetailReturn;
import com.dradavex.hcommerce.API.GsonObject.TransportationInf;
import com.dradavex.hcommerce.API.GsonObject.UserServiceReturn;
import com.dradavex.hcommerce.API.GsonObject.WhatHotDetail;
import com.dradavex.hcommerce.API.GsonObject.WhatsHotInformation;
import com.dradavex.hcommerce.Language.LocaleHelper;
import com.dradavex.hcommerce.Utility.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.exceptions.Exceptions;

public class ApiManager
{
    /**
     * Null until the first call to getHCommerceService, then reused; it is read and written only
     * inside that synchronized method.
     */
    private static HCommerceService hCommerceService;

    /**
     * The backend, for the service and every page link; the system property hcommerce.backend
     * points it elsewhere, such as at the stand-in on this machine.
     */
    private static final String BASE_URL = System.getProperty("hcommerce.backend", "https://backend.example/HCommerce/public/api/");

    /**
     * Nothing is sent until the returned Observable is subscribed. With Retrofit's RxJava adapter,
     * a Response is emitted for non-2xx codes too, so callers must check isSuccessful or a null
     * body themselves; only network or conversion failures arrive as onError.
     */
    public static Observable<Response<LandingPageInformation>> getLandingPageInformation(Context context) {
        String language = getLanguage(context);
        return getHCommerceService().getLanding(language);
    }

    public static Observable<Response<LandingPageInformationv2>> getLandingPageInformationv2(Context context) {
        String language = getLanguage(context);
        return getHCommerceService().getLandingv2(language);
    }

    public static Observable<Response<BuildingPageInformation>> getBuildingPageInformation(Context context, String id) {
        String language = getLanguage(context);
        return getHCommerceService().getBuilding(language, id);
    }

    public static Observable<Response<BuildingPageInformationv2>> getBuildingPageInformationv2(Context context, String id) {
        String language = getLanguage(context);
        return getHCommerceService().getBuildingv2(language, id);
    }

    public static Observable<Response<HappeningObject>> getHappeningInformation(Context context, String id) {
        String language = getLanguage(context);
        return getHCommerceService().getHappening(language, id);
    }

    public static Observable<Response<BuildingInfo>> getBuildingDetailInformation(Context context, String id) {
        String language = getLanguage(context);
        return getHCommerceService().getBuildingInfo(language, id);
    }

    public static Observable<Response<TransportationInf>> getTransportationInformation(Context context, String id) {
        String language = getLanguage(context);
        return getHCommerceService().getTransportation(language, id);
    }

    public static Observable<Response<HappeningDetailInformation>> getHappeningDetail(Context context, String buildingId, int happeningID) {
        String language = getLanguage(context);
        return getHCommerceService().getHappeningDetail(language, buildingId, happeningID);
    }

    public static Observable<Response<DirectorgyCategoryInf>> getDirectoryCategory(Context context, String buildingId) {
        String language = getLanguage(context);
        return getHCommerceService().getDirectoryCategory(language, buildingId).map(listResponse -> listResponse);
    }

    public static Observable<Response<DirectoryFloorInformation>> getDirectoryFloor(Context context, String buildingId) {
        String language = getLanguage(context);
        return getHCommerceService().getDirectoryFloor(language, buildingId).map(listResponse -> listResponse);
    }

    /**
     * categoryId and floorId are boxed, so a caller may pass null; like keyword, they are handed
     * to the service unchanged.
     */
    public static Observable<Response<DirectoryShopsInformation>> getDirectoryShops(Context context, String buildingId, Integer categoryId, Integer floorId, String keyword) {
        String language = getLanguage(context);
        return getHCommerceService().getDirectoryShops(language, buildingId, categoryId, floorId, keyword).map(listResponse -> listResponse);
    }

    public static Observable<Response<ShopDetailReturn>> getDirectoryShopDetail(Context context, String buildingId, String shopId) {
        String language = getLanguage(context);
        return getHCommerceService().getDirectoryShopDetail(language, buildingId, shopId);
    }

    public static Observable<Response<NearByAttractionReturnObject>> getNearByAttractionPin(Context context, String buildingId) {
        String language = getLanguage(context);
        return getHCommerceService().getNearbyAttractionPin(language, buildingId);
    }

    /**
     * Builds one flat list for an indexed shop directory: each key String from getFirstChara is
     * followed by the ShopsBean objects that share it, in case-insensitive name order, so a
     * consumer tells headers from shops by element type. For example, shops Bakery, apple and
     * avenue sort as apple, avenue, Bakery; if their keys are a, a and B the result is ["a",
     * apple, avenue, "B", Bakery].
     */
    public static Observable<ArrayList> getDirectoryShopsWithIndex(Context context, String buildingId, Integer categoryId, Integer floorId, String keyword) {
        return getDirectoryShops(context, buildingId, categoryId, floorId, keyword).flatMap(listResponse -> {
            DirectoryShopsInformation directoryShopsInformation = listResponse.body();
            // errorMessageHandle always throws, so a missing body ends the stream with onError
            // carrying the server's message, and the code below runs only with a body.
            if (directoryShopsInformation == null) {
                errorMessageHandle(listResponse);
            }
            // Sorting works on a new list, so the list held by the response body keeps its
            // received order.
            List<DirectoryShopsInformation.ShopsBean> shopsBeans = new ArrayList<DirectoryShopsInformation.ShopsBean>(directoryShopsInformation.getShops());
            // Both names are lowercased before comparing, so "apple" sorts before "Bakery".
            Collections.sort(shopsBeans, (shopsBean1, shopsBean2) -> shopsBean1.getDisplay_name().toLowerCase().compareTo(shopsBean2.getDisplay_name().toLowerCase()));
            // Group shops by first character; each group is preceded by its index key in the flat list
            LinkedHashMap<String, List<DirectoryShopsInformation.ShopsBean>> listMap = new LinkedHashMap<>();
            // LinkedHashMap keeps keys in the order they first appear in the sorted list. A shop
            // whose key was seen earlier joins that group even if other keys came in between.
            for (DirectoryShopsInformation.ShopsBean aShopsBean : shopsBeans) {
                String key = ((Character) aShopsBean.getFirstChara()).toString();
                if (!listMap.containsKey(key)) {
                    listMap.put(key, new ArrayList<>());
                }
                listMap.get(key).add(aShopsBean);
            }
            // Raw list on purpose: it mixes String keys and ShopsBean entries.
            ArrayList indexshopArrayList = new ArrayList();
            for (String key : listMap.keySet()) {
                indexshopArrayList.add(key);
                indexshopArrayList.addAll(listMap.get(key));
            }
            // Emits the finished list as the single item of the flatMap result.
            return Observable.just(indexshopArrayList);
        });
    }

    /**
     * Joins BASE_URL, the mapped language code and the id as given; the id is not URL-encoded, and
     * no request is made here.
     */
    public static String getNearbyAttractionMapLink(Context context, String id) {
        return BASE_URL + "getNearbyAttraction?lang=" + getLanguage(context) + "&id=" + id;
    }

    public static String getContentInfoHTMLLink(Context context, String id) {

        return BASE_URL + "getBuildingHTMLPage/contactus?lang=" + getLanguage(context) + "&id=" + id;
    }

    public static String getCarParkDetailHTMLLink(Context context, String id) {

        return BASE_URL + "getCarparkHTML?lang=" + getLanguage(context) + "&id=" + id;
    }


    public static String getServicesHTMLLink(Context context, String id) {

        return BASE_URL + "getBuildingHTMLPage/services?lang=" + getLanguage(context) + "&id=" + id;
    }

    public static String getDisclaimerHTMLLink(Context context) {

        return BASE_URL + "getHTMLPage/disclaimer?lang=" + getLanguage(context);
    }

    public static String getTandCHTMLLink(Context context) {

        // The '&' is in the path, before '?', so it is part of the page name and does not split
        // the query.
        return BASE_URL + "getHTMLPage/t&c?lang=" + getLanguage(context);
    }

    public static String getprivacyPolicyHTMLLink(Context context) {

        return BASE_URL + "getHTMLPage/privacyPolicy?lang=" + getLanguage(context);
    }

    public static String getaboutHCommerceHTMLLink(Context context) {

        return BASE_URL + "getHTMLPage/about?lang=" + getLanguage(context);
    }

    public static String getContactUsHTMLLink(Context context) {
        return BASE_URL + "getHTMLPage/contactus?lang=" + getLanguage(context);
    }

    /**
     * The serviceType value is sent as the id query parameter.
     */
    public static String getUserServiceFormLink(Context context, String serviceType) {
        return BASE_URL + "userServiceForm?lang=" + getLanguage(context) + "&id=" + serviceType;
    }

    public static String getUserServiceDetailFormLink(Context context, String serviceType) {
        return BASE_URL + "getUserServiceDetailForm?lang=" + getLanguage(context) + "&id=" + serviceType;
    }

    /**
     * Sends only the credentials and device id, with no language code and no token.
     */
    public static Observable<Response<LoginSuccessInformation>> login(String email, String password, String deviceId) {

        return getHCommerceService().login(email, password, deviceId);
    }

    public static Observable<Response<ForgetPasswordReturn>> forgetPassword(Context context, String email) {
        String language = getLanguage(context);
        return getHCommerceService().forgetPassword(language, email);
    }

    public static Observable<Response<CarParkPageInformation>> getCarParkPageInformation(Context context, String buildingId) {

        String language = getLanguage(context);
        return getHCommerceService().getCarParkInf(language, buildingId);
    }

    public static Observable<Response<List<WhatsHotInformation>>> getWhatsHotInf(Context context) {
        String language = getLanguage(context);
        return getHCommerceService().getWhatshots(language);
    }

    public static Observable<Response<WhatHotDetail>> getWhatHotDetail(Context context, String id) {
        String language = getLanguage(context);
        return getHCommerceService().getWhatshotDetail(language, id);
    }

    public static Observable<Response<MeReturnObject>> getLoginedInformation(Context context, String bearToken) {
        String language = getLanguage(context);
        // Callers pass the bare token; the "Bearer " prefix is added here, as in every
        // token-taking helper below.
        return getHCommerceService().getLoginedInformation("Bearer " + bearToken, language);
    }

    public static Observable<Response<ResetPasswordReturn>> resetPassword(Context context, String bearToken, String currentPassword, String newPassword, String confirmPassword) {
        String language = getLanguage(context);
        return getHCommerceService().resetPassword("Bearer " + bearToken, currentPassword, newPassword, confirmPassword, language);
    }

    public static Observable<Response<MaintenanceCalenderReturn>> getMaintenances(Context context, String bearToken) {
        String language = getLanguage(context);
        return getHCommerceService().getMaintenances("Bearer " + bearToken, language);
    }

    public static Observable<Response<MaintenanceDetailReturn>> getMaintenanceDetail(Context context, String bearToken, String id) {
        String language = getLanguage(context);
        return getHCommerceService().getMaintenanceDetail("Bearer " + bearToken, language, id);
    }

    public static Observable<Response<ExclusivePromotionReturn>> getExclusivePromotions(Context context, String bearToken) {
        String language = getLanguage(context);
        return getHCommerceService().getExclusivePromotions("Bearer " + bearToken, language);
    }

    public static Observable<Response<ExclusivePromotionDetailReturn>> getExclusivePromotionDetail(Context context, String bearToken, String id) {
        String language = getLanguage(context);
        return getHCommerceService().getExclusivePromotionDetail("Bearer " + bearToken, language, id);
    }

    public static Observable<Response<BuildPDFReturn>> getBuildingDOC(Context context, String bearToken) {
        String language = getLanguage(context);
        return getHCommerceService().getBuildingInfoPdf("Bearer " + bearToken, language);
    }

    /**
     * The platform argument is fixed to "Android". The osVersion argument is sent separately, in
     * the next position.
     */
    public static Observable<Response<AppVersionReturn>> postAppDevices(Context context, String bearToken, String deviceUUID, String appVersion, String deviceModel, String osVersion, String pushToken) {
        String language = getLanguage(context);
        // Arguments are positional and must match the service method's order: language comes after
        // osVersion and before pushToken.
        return getHCommerceService().postAppDevices("Bearer " + bearToken, deviceUUID, appVersion, deviceModel, "Android", osVersion, language, pushToken);
    }

    public static Observable<Response<BuildingServicesReturn>> getBuildingFreeServices(Context context, String bearToken) {
        String language = getLanguage(context);
        return getHCommerceService().getBuildingFreeService("Bearer " + bearToken, language);
    }

    public static Observable<Response<LogoutSuccessReturn>> logOut(Context context, String bearToken) {
        // Sends only the prefixed token, with no language code.
        return getHCommerceService().logout("Bearer " + bearToken);
    }

    public static Observable<Response<BuildingServicesReturn>> getBuildingPaidServices(Context context, String bearToken) {
        String language = getLanguage(context);
        return getHCommerceService().getBuildingPaidService("Bearer " + bearToken, language);
    }

    public static Observable<Response<UserServiceReturn>> getUserService(Context context, String bearToken) {
        String language = getLanguage(context);
        return getHCommerceService().getUserService("Bearer " + bearToken, language);
    }

    public static Observable<Response<AppVersionReturn>> getAppVersions(Context context) {
        String language = getLanguage(context);
        return getHCommerceService().getAppVersions(language);
    }

    public static Observable<Response<ComingSoonReturn>> getComingSoon(Context context) {
        String language = getLanguage(context);
        return getHCommerceService().getComingSoon(language);
    }

    /**
     * Maps the locale to the backend's codes: "en" stays "en", "zh-rTW" becomes "tc", and any
     * other value, including an unknown locale, becomes "sc". A null locale string would throw
     * NullPointerException from the String switch.
     */
    private static String getLanguage(Context context) {
        switch (LocaleHelper.getLanguage(context)) {
            case "en":
                return "en";
            case "zh-rTW":
                return "tc";
            default:
                return "sc";
        }
    }

    private static OkHttpClient getOKHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only request and response lines, not headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return new OkHttpClient()
                .newBuilder()
                .addInterceptor(logging)
                .build();
    }

    /**
     * synchronized, so two threads calling at the same time during first use still build only one
     * Retrofit instance and one service.
     */
    private synchronized static HCommerceService getHCommerceService() {
        if (hCommerceService == null) {
            // Gson decodes JSON bodies into the GsonObject types, and the RxJava adapter lets the
            // service methods return Observables; every relative path resolves against BASE_URL.
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(BASE_URL)
                    .client(getOKHttpClient())
                    .build();
            hCommerceService = retrofit.create(HCommerceService.class);
        }

        return hCommerceService;
    }

    static private HashMap<String, Observable<Response<DirectorgyCategoryInf>>> savedDirectoryCategoryResponse = new HashMap<>();
    static private HashMap<String, Observable<Response<DirectoryFloorInformation>>> savedDirectoryFloorResponse = new HashMap<>();

    /**
     * Always throws and never returns normally. It reads the error body, parses it with Util and
     * uses that object's message as the exception text. Calling it inside an Rx operator therefore
     * turns a failed Response into onError with the server's message. The error body can be read
     * only once, so call this at most once per response.
     */
    public static void errorMessageHandle(Response response) {
        String errorMessage;
        try {
            errorMessage = Util.createErrorObjectFromErrorString(response.errorBody().string()).getMessage();
        } catch (Exception e) {
            // A missing error body, an unreadable one or one that does not parse all end here with
            // the generic text "ERROR".
            throw Exceptions.propagate(new Exception("ERROR"));
        }
        // This throw is outside the try, so the parsed message is never replaced by "ERROR".
        // Exceptions.propagate wraps the checked Exception in a RuntimeException so it can leave a
        // lambda.
        throw Exceptions.propagate(new Exception(errorMessage));
    }

    /**
     * Same flow as errorMessageHandle, but it parses the other error shape through
     * createErrorObject2FromErrorString and uses its getError text, for responses from authorized
     * calls.
     */
    public static void errorMessageHandle2ForAuthorize(Response response) {
        String errorMessage;
        try {
            errorMessage = Util.createErrorObject2FromErrorString(response.errorBody().string()).getError();
        } catch (Exception e) {
            throw Exceptions.propagate(new Exception("ERROR"));
        }
        throw Exceptions.propagate(new Exception(errorMessage));
    }

}
