/*
 * Declares the backend's HTTP endpoints as Retrofit methods, each returning an RxJava Observable
 * of a Retrofit Response that wraps one of the GsonObject models. Paths are relative and resolve
 * against the base URL of the Retrofit instance that creates the implementation. Calls without a
 * token send lang and usually an id as query parameters; calls that take authentToken put it
 * unchanged into the Authorization header, so the caller adds any prefix the server needs. Nothing
 * is sent until the Observable is subscribed. Because the result type is Response, HTTP error
 * statuses arrive as a Response whose isSuccessful() is false and whose body() is null, while
 * network failures still arrive through onError.
 */
package com.dradavex.hcommerce.API;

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

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * hcommerce API Retrofit interface
 */
public interface HCommerceService {
    /**
     * getLanding and getLandingv2 call the same endpoint with the same query and differ only in
     * the model the body is read into.
     */
    @GET("getLanding")
    Observable<Response<LandingPageInformation>> getLanding(@Query("lang") String lang);

    @GET("getLanding")
    Observable<Response<LandingPageInformationv2>> getLandingv2(@Query("lang") String lang);

    @FormUrlEncoded
    @POST("login")
    Observable<Response<LoginSuccessInformation>> login(@Field("email") String email, @Field("password") String password, @Field("uuid") String uuid);

    @GET("me")
    Observable<Response<MeReturnObject>> getLoginedInformation(@Header("Authorization") String authentToken, @Query("lang") String lang);

    /**
     * The second parameter is named type in Java but is sent under the query key id, the same key
     * the other building calls use.
     */
    @GET("getHappenings")
    Observable<Response<HappeningObject>> getHappening(@Query("lang") String lang, @Query("id") String type);

    @GET("getTransportation")
    Observable<Response<TransportationInf>> getTransportation(@Query("lang") String lang, @Query("id") String id);


    @GET("getDirectoryCategory")
    Observable<Response<DirectorgyCategoryInf>> getDirectoryCategory(@Query("lang") String lang, @Query("id") String id);

    @GET("getBuilding")
    Observable<Response<BuildingPageInformation>> getBuilding(@Query("lang") String lang, @Query("id") String id);

    @GET("getCarpark")
    Observable<Response<CarParkPageInformation>> getCarParkInf(@Query("lang") String lang, @Query("id") String id);


    @GET("getNearbyAttractionPin")
    Observable<Response<NearByAttractionReturnObject>> getNearbyAttractionPin(@Query("lang") String lang, @Query("id") String id);


    @GET("getAppVersions")
    Observable<Response<AppVersionReturn>> getAppVersions(@Query("lang") String lang);

    /**
     * The body is read straight into a List rather than into a wrapper model.
     */
    @GET("getWhatshots")
    Observable<Response<List<WhatsHotInformation>>> getWhatshots(@Query("lang") String lang);

    @GET("getExclusivePromotions")
    Observable<Response<ExclusivePromotionReturn>> getExclusivePromotions(@Header("Authorization") String authentToken, @Query("lang") String lang);


    /**
     * getBuildingFreeService and getBuildingPaidService share BuildingServicesReturn and differ
     * only in the endpoint path.
     */
    @GET("getBuildingService")
    Observable<Response<BuildingServicesReturn>> getBuildingFreeService(@Header("Authorization") String authentToken, @Query("lang") String lang);


    @GET("getBuildingPaidService")
    Observable<Response<BuildingServicesReturn>> getBuildingPaidService(@Header("Authorization") String authentToken, @Query("lang") String lang);

    @GET("getComingSoon")
    Observable<Response<ComingSoonReturn>> getComingSoon(@Query("lang") String lang);

    @GET("getDirectoryFloor")
    Observable<Response<DirectoryFloorInformation>> getDirectoryFloor(@Query("lang") String lang, @Query("id") String buildingID);


    /**
     * happening_id is a primitive int, so it is always present in the query, for example
     * lang=en&id=3&happening_id=12.
     */
    @GET("getHappeningDetail")
    Observable<Response<HappeningDetailInformation>> getHappeningDetail(@Query("lang") String lang, @Query("id") String buildingID, @Query("happening_id") int happening_id);

    /**
     * categoryID and floorID are boxed Integers and keyword is a String, so each filter can be
     * passed as null, and Retrofit then leaves that query parameter out; for example, a null
     * floorID with categoryID 5 and keyword "cafe" sends only lang, id, cat_id=5 and keyword=cafe.
     */
    @GET("getDirectoryShops")
    Observable<Response<DirectoryShopsInformation>> getDirectoryShops(@Query("lang") String lang, @Query("id") String buildingID,
                                                                      @Query("cat_id") Integer categoryID,
                                                                      @Query("floor_id") Integer floorID,
                                                                      @Query("keyword") String keyword);


    @GET("getDirectoryShopDetail")
    Observable<Response<ShopDetailReturn>> getDirectoryShopDetail(@Query("lang") String lang, @Query("id") String buildingID,
                                                                  @Query("shop_id") String shopID);


    /**
     * Sends only lang and whatshot_id; no id parameter is passed.
     */
    @GET("getWhatshotDetail")
    Observable<Response<WhatHotDetail>> getWhatshotDetail(@Query("lang") String lang, @Query("whatshot_id") String whatshot_id);


    /**
     * Same endpoint and query as getBuilding, read into BuildingPageInformationv2 instead of
     * BuildingPageInformation.
     */
    @GET("getBuilding")
    Observable<Response<BuildingPageInformationv2>> getBuildingv2(@Query("lang") String lang, @Query("id") String id);

    @GET("getMaintenances")
    Observable<Response<MaintenanceCalenderReturn>> getMaintenances(@Header("Authorization") String authentToken, @Query("lang") String lang);

    @GET("getMaintenanceDetail")
    Observable<Response<MaintenanceDetailReturn>> getMaintenanceDetail(@Header("Authorization") String authentToken, @Query("lang") String lang, @Query("id") String id);

    @GET("getUserService")
    Observable<Response<UserServiceReturn>> getUserService(@Header("Authorization") String authentToken, @Query("lang") String lang);


    /**
     * Every device value goes in a form field except the token, which goes in the Authorization
     * header; the reply is read into AppVersionReturn, the same model getAppVersions uses.
     */
    @FormUrlEncoded
    @POST("postAppDevices")
    Observable<Response<AppVersionReturn>> postAppDevices(@Header("Authorization") String authentToken, @Field("uuid") String uuid, @Field("app_version") String app_Version,
                                                          @Field("device_model") String device_model, @Field("device_os") String device_os, @Field("device_os_version") String device_os_version,
                                                          @Field("language") String language, @Field("push_notification_device_token") String push_notification_device_token);


    @GET("getBuildingInfo")
    Observable<Response<BuildingInfo>> getBuildingInfo(@Query("lang") String lang, @Query("id") String buildingID);

    @GET("getBuildingInfoPdf")
    Observable<Response<BuildPDFReturn>> getBuildingInfoPdf(@Header("Authorization") String authentToken, @Query("lang") String lang);

    @GET("getExclusivePromotionDetail")
    Observable<Response<ExclusivePromotionDetailReturn>> getExclusivePromotionDetail(@Header("Authorization") String authentToken, @Query("lang") String lang, @Query("id") String id);

    /**
     * A POST with no form encoding and no body parameters; the only thing it sends is the
     * Authorization header.
     */
    @POST("logout")
    Observable<Response<LogoutSuccessReturn>> logout(@Header("Authorization") String authentToken);


    /**
     * Unlike the GET calls, this one puts lang in the form body rather than the query string, and
     * it sends no token.
     */
    @FormUrlEncoded
    @POST("forgotPassword")
    Observable<Response<ForgetPasswordReturn>> forgetPassword(@Field("lang") String lang, @Field("email") String email);


    /**
     * The server sees the key strings password, new_password and new_password_confirmation, not
     * the Java parameter names, so renaming the parameters changes nothing on the wire.
     */
    @FormUrlEncoded
    @POST("resetPassword")
    Observable<Response<ResetPasswordReturn>> resetPassword(@Header("Authorization") String authentToken, @Field("password") String current_password,
                                                            @Field("new_password") String new_password, @Field("new_password_confirmation") String confirm_new_password,
                                                            @Field("lang") String lang);
}
