/*
 * Sends app analytics to Flurry through static helpers. init configures the agent with logging on,
 * and onStart and onEnd open and close a session for a Context. Every other method logs one named
 * event. Each event method builds a fresh map holding at most one parameter, so calls share no
 * state. The What's Hot page and Coming Soon building events go out with an empty map.
 */
package com.dradavex.hcommerce.Flurry;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class FlurryHelper {
    public static void init(Context context){
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withListener(() -> {

                }).build(context, "YOUR_FLURRY_API_KEY");
    }
    public static void onStart(Context context){
        FlurryAgent.onStartSession(context);
    }
    public static void onEnd(Context context){
        FlurryAgent.onEndSession(context);
    }

    public static void whatHotPageSelected() {
        Map<String,String> g=new HashMap<>();
        FlurryAgent.logEvent("What's Hot page selected",g);
    }

    public static void whatHotNewsSelected(String string) {
        Map<String,String> g=new HashMap<>();
        g.put("What's Hot news",string);
        FlurryAgent.logEvent("What's Hot news selected",g);
    }

    public static void buildingSelected(String string) {
        Map<String,String> g=new HashMap<>();
        g.put("Buildings",string);
        FlurryAgent.logEvent("Building selected",g);
    }

    public static void comingSoonBuildSelected() {
        Map<String,String> g=new HashMap<>();
        FlurryAgent.logEvent("Coming Soon Building selected",g);
    }

    public static void tenantSuccessfulLogin(String tenantId) {
        Map<String,String> g=new HashMap<>();
        // The value joins the id and a suffix: tenantId "T42" is logged as "T42_user_login" under
        // the "Profile pageview" key.
        g.put("Profile pageview",tenantId+"_user_login");
        FlurryAgent.logEvent("Logged in successfully and entered profile page",g);
    }

    /**
     * The constant names are the logged values, because tenantProfileSectionSelected uses
     * toString(), which returns the name for these constants, e.g. exclusive_promo.
     */
    public enum TenantProlfileSection{
        services,
        exclusive_promo,
        property_management_notices,
        tenant_doc

    }
    public static void tenantProfileSectionSelected(TenantProlfileSection section){
        Map<String,String> g=new HashMap<>();
        g.put("Profile section",section.toString());
        FlurryAgent.logEvent("Tenant profile section selected",g);
    }

    public static void serviceBooking(String string) {
        Map<String,String> g=new HashMap<>();
        g.put("Service booked",string);
        FlurryAgent.logEvent("Service booking",g);
    }

    public enum BuildingSection{
        attractions,
        parking,
        servicelist,
        directory,
        nearbyCarpark

    }
    public static void buildingSectionSelected(String buildingName,BuildingSection section){
        Map<String,String> g=new HashMap<>();
        // The building name goes into the key and the section into the value: "Tower A" with
        // parking logs {"Tower A_buildingSection": "parking"}, and a null name gives the key
        // "null_buildingSection".
        g.put(buildingName+"_buildingSection",section.toString());
        FlurryAgent.logEvent("Building section selected",g);
    }

    public static void directoryViewShop(String building, String shopName) {
        Map<String,String> g=new HashMap<>();
        // Same key scheme as buildingSectionSelected: building "Tower A" and shop "Cafe" log
        // {"Tower A_Shops": "Cafe"}.
        g.put(building+"_Shops",shopName);
        FlurryAgent.logEvent("Directory - View shop",g);
    }

    public static void happeningSelected(String s) {
        Map<String,String> g=new HashMap<>();
        g.put("Happenings",s);
        FlurryAgent.logEvent("Happenings selected",g);
    }
}
