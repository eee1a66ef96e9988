package com.dradavex.hcommerce;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.dradavex.hcommerce";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "PRODUCTION";
	public static final int VERSION_CODE = 5;
	public static final String VERSION_NAME = "1.4";
	public static final String API_URL = "https://webprod.example/HCommerce/public/api/";
	public static final String CODE_WORK_LINK_EN = "https://booking-uat.example/Booking/#/index?Lang=EN";
	public static final String CODE_WORK_LINK_SC = "https://booking-uat.example/Booking/#/index?Lang=SC";
	public static final String CODE_WORK_LINK_TC = "https://booking-uat.example/Booking/#/index?Lang=TC";
}
