/*
 * Drives MainActivity through the building page's tiles, the coming-soon card and the side menu.
 * For each tap it checks which fragment shows and which backend URL the page's WebView is asked to
 * load. Each test first picks a language on the welcome page, then moves forward with taps and
 * returns with iv_back, so every step relies on the page the step before it left on screen.
 * assertLoads plays the WebViewClient's start and finish callbacks to check the spinner and the
 * WebView. assertMap reads by reflection the data a map fragment keeps for its map.
 */
package com.dradavex.hcommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.Fragment.CarParDetail.CarParkDetailFragment;
import com.dradavex.hcommerce.Fragment.CarParkPage.CarParkFragment;
import com.dradavex.hcommerce.Fragment.ComingSoonPage.ComingSoonFragment;
import com.dradavex.hcommerce.Fragment.ContentInfoPage.ContactInfoFragment;
import com.dradavex.hcommerce.Fragment.MapPage.MapContract;
import com.dradavex.hcommerce.Fragment.MapPage.MapFragment;
import com.dradavex.hcommerce.Fragment.NearbyCarParkMapPage.NearCarParkFragment;
import com.dradavex.hcommerce.Fragment.RawWebPage.RawWebFragment;
import com.dradavex.hcommerce.Fragment.ServicesPage.ServicesFragment;
import com.dradavex.hcommerce.Fragment.SettingPage.SettingFragment;
import com.dradavex.hcommerce.Fragment.TransportPage.TransportFragment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** J20–J26 and J29: what the building tiles, the coming-soon card and the side menu open. */
public class ContentPagesTest extends AppHost {

    @Test
    public void buildingTilesOpenTheirPages() {
        // Tapping tv_eng_btn on the welcome page picks English, which is why every expected URL
        // here carries lang=en.
        MainActivity activity = start().get();
        tap(activity.findViewById(R.id.tv_eng_btn));
        // Pager position 0 is the first building, and the URLs it loads carry id=1.
        openOnPager(activity, 0);
        tapTile(activity, R.id.ll_CARPARK);
        assertTrue(page(activity) instanceof CarParkFragment);
        // bt_park_offer turns visible only once the car park page has its data, so the tap below
        // waits for it.
        waitFor(() -> find(activity, R.id.bt_park_offer).getVisibility() == View.VISIBLE);
        assertLoads(activity, TestBackend.url() + "getCarparkInfoHTML?lang=en&id=1");
        tap(find(activity, R.id.bt_park_offer));
        assertTrue(page(activity) instanceof CarParkDetailFragment);
        assertLoads(activity, TestBackend.url() + "getCarparkHTML?lang=en&id=1");
        // Two backs are needed: the first leaves the car park detail, the second leaves the car
        // park page and returns to the building page.
        tap(activity.findViewById(R.id.iv_back));
        tap(activity.findViewById(R.id.iv_back));

        // Back, tapped before the data for the map page arrives, leaves the page.
        waitFor(() -> find(activity, R.id.ll_getting_here) != null);
        // The tile is clicked directly and the spinner is checked at once, so the map data has not
        // yet arrived when back is pressed.
        find(activity, R.id.ll_getting_here).performClick();
        assertEquals(View.VISIBLE, find(activity, R.id.pb).getVisibility());
        activity.findViewById(R.id.iv_back).performClick();
        // Runs the back transaction now, so the page is gone before its outstanding answer can
        // reach it.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Waits one wall-clock second so the late answer arrives after the page has left; the test
        // then goes on without a crash.
        long left = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > left + 1000);
        // Puts the pager back on the first building before its tiles are used again.
        openOnPager(activity, 0);

        // Without Play services the MapView shows its notice and never calls onMapReady: the map
        // pages are checked for the data they hold for the map.
        tapTile(activity, R.id.ll_getting_here);
        // The map page appears only after its data arrives, so the test polls for it instead of
        // asserting right after the tap.
        waitFor(() -> page(activity) instanceof MapFragment);
        assertEquals("Harbourfront Tower", ((TextView) find(activity, R.id.tv_title)).getText().toString());
        assertEquals(TestBackend.url() + "img/b1_logo.png", ReflectionHelpers.getField(page(activity), "buildingLogoLink"));
        // A building without a logo still gets its marker, which ends the spinner.
        find(activity, R.id.pb).setVisibility(View.VISIBLE);
        // The presenter is taken by reflection so that a marker can be asked for directly, with
        // the fragment's own latLng and a null logo link.
        MapContract.Presenter presenter = ReflectionHelpers.getField(page(activity), "mPresenter");
        presenter.requestBuildingMarker(ReflectionHelpers.getField(page(activity), "latLng"), null);
        waitFor(() -> find(activity, R.id.pb).getVisibility() == View.GONE);
        tap(find(activity, R.id.iv_go));
        // iv_go starts a directions intent. Its URL ends with the building's latitude and
        // longitude, here 22.2855,114.1577, and travelmode=transit.
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=my+location&destination=22.2855,114.1577&travelmode=transit",
                directions.getDataString());
        tap(find(activity, R.id.iv_transport));
        assertTrue(page(activity) instanceof TransportFragment);
        // The shuttle bus button shows only once the transport page has loaded, like the car park
        // button above.
        waitFor(() -> find(activity, R.id.bt_shutle_bus).getVisibility() == View.VISIBLE);
        assertLoads(activity, TestBackend.url() + "getTransportationHTML?lang=en&id=1");
        tap(find(activity, R.id.bt_shutle_bus));
        assertTrue(page(activity) instanceof RawWebFragment);
        assertLoads(activity, TestBackend.url() + "getShuttleBusHTML?lang=en&id=1");
        // J29: the in-app web page keeps web links and hands tel: and mailto: to the dialer and mail app.
        WebView webView = (WebView) find(activity, R.id.web_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // false means the WebView loads the https link itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://harbourfront.example/events"));
        // true means the client takes the tel: link and starts ACTION_DIAL with the same URI,
        // which the next lines read back.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:21230001"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:21230001", dial.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:info@buildings.example"));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
        // On a device with neither app, the links do nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:21230001"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:info@buildings.example"));
        // Restores intent resolution for the steps that follow.
        shadowOf(activity.getApplication()).checkActivities(false);
        // Three backs leave the shuttle bus page, the transport page and the map page, in that
        // order, back to the building page.
        for (int i = 0; i < 3; i++) {
            tap(activity.findViewById(R.id.iv_back));
        }

        tapTile(activity, R.id.ll_near_CARPARK);
        // The nearby car park page holds the building's info logo, b1_info_logo. The attraction
        // page below holds b1_logo. Pins are compared by name and in order.
        assertMap(activity, "Harbourfront Tower", TestBackend.url() + "img/b1_info_logo.png", "Pier Car Park", "City Hall Car Park");
        tap(activity.findViewById(R.id.iv_back));
        tapTile(activity, R.id.ll_attraction);
        // Attractions open the same NearCarParkFragment class, so only the logo and the pins tell
        // the two pages apart.
        waitFor(() -> page(activity) instanceof NearCarParkFragment);
        assertMap(activity, "Harbourfront Tower", TestBackend.url() + "img/b1_logo.png", "Harbour Promenade");
        tap(activity.findViewById(R.id.iv_back));

        tapTile(activity, R.id.ll_contact);
        assertTrue(page(activity) instanceof ContactInfoFragment);
        // Building pages load getBuildingHTMLPage/<name> with the building id, here contactus and
        // services for id=1.
        assertLoads(activity, TestBackend.url() + "getBuildingHTMLPage/contactus?lang=en&id=1");
        tap(activity.findViewById(R.id.iv_back));
        tapTile(activity, R.id.ll_services);
        assertTrue(page(activity) instanceof ServicesFragment);
        assertLoads(activity, TestBackend.url() + "getBuildingHTMLPage/services?lang=en&id=1");
        tap(activity.findViewById(R.id.iv_back));

        // Turned on the map page, the app starts again at its first page.
        tapTile(activity, R.id.ll_getting_here);
        waitFor(() -> page(activity) instanceof MapFragment);
        // recreate() rebuilds the activity as a rotation does. The 24°C weather text belongs to
        // the home page, not to the map page.
        MainActivity turned = recreate();
        waitFor(() -> shows(turned, "24°C"));
    }

    @Test
    public void comingSoonCallTheBuildingMenuPagesAndSettings() {
        MainActivity activity = start().get();
        tap(activity.findViewById(R.id.tv_eng_btn));
        // The coming-soon page has its own inner ViewPager.
        openOnPager(activity, 3); // the coming-soon card, after the three buildings
        assertTrue(page(activity) instanceof ComingSoonFragment);
        waitFor(() -> shows(activity, "Lakeside Square opens next spring."));
        // The inner pager has two entries. Item 1 is set without animation and given 100 ms before
        // its text is read.
        ViewPager comingSoon = (ViewPager) find(activity, R.id.vp);
        assertEquals(2, comingSoon.getAdapter().getCount());
        comingSoon.setCurrentItem(1, false);
        idle(100);
        assertTrue(shows(activity, "Hilltop Tower welcomes tenants in 2026."));

        // J29: a logged-in page with the call button dials the building of the tenant.
        tap(activity.findViewById(R.id.iv_login_button));
        ((EditText) activity.findViewById(R.id.ed_email)).setText("ben@greenleafdesign.example");
        ((EditText) activity.findViewById(R.id.ed_password)).setText("parkview456");
        // After login the page shows the tenant's name, and the call button appears for the
        // tenant's building.
        tap(activity.findViewById(R.id.bt_login));
        waitFor(() -> shows(activity, "Ben Wong"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_phone).getVisibility());
        tap(activity.findViewById(R.id.iv_phone));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number dialled belongs to the logged-in tenant's building, not to the coming-soon
        // card on screen.
        assertEquals("tel:21230002", dial.getDataString());

        tap(activity.findViewById(R.id.iv_menu));
        tap(activity.findViewById(R.id.tv_about_hc));
        // Side menu pages load getHTMLPage/<name> with no building id, unlike the building tiles.
        assertLoads(activity, TestBackend.url() + "getHTMLPage/about?lang=en");
        tap(activity.findViewById(R.id.iv_menu));
        tap(activity.findViewById(R.id.tv_contact_us));
        assertLoads(activity, TestBackend.url() + "getHTMLPage/contactus?lang=en");

        tap(activity.findViewById(R.id.iv_menu));
        tap(activity.findViewById(R.id.tv_setting));
        assertTrue(page(activity) instanceof SettingFragment);
        // Switching to Chinese in settings relabels the title bar and the side menu at once,
        // without restarting the app.
        tap(find(activity, R.id.tv_zh_btn));
        assertEquals("設定", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("主頁", ((TextView) activity.findViewById(R.id.tv_home)).getText().toString());
        assertTrue(shows(activity, "條款及細則"));
        // entries and pages are parallel arrays: index i pairs a settings row with the page name
        // it must load.
        int[] entries = {R.id.tv_disclaimer, R.id.tv_t_and_c, R.id.tv_private_policy};
        String[] pages = {"disclaimer", "t&c", "privacyPolicy"};
        for (int i = 0; i < entries.length; i++) {
            tap(find(activity, entries[i]));
            // After the switch, every page is asked for with lang=tc.
            assertLoads(activity, TestBackend.url() + "getHTMLPage/" + pages[i] + "?lang=tc");
            // Back returns to settings, so the next row can be found there.
            tap(activity.findViewById(R.id.iv_back));
        }
    }


    /** The map page shows the title and holds the building's logo and pins for its map. */
    private static void assertMap(MainActivity activity, String title, String logo, String... pins) {
        // The cast fails unless the current page is a NearCarParkFragment.
        NearCarParkFragment map = (NearCarParkFragment) page(activity);
        assertEquals(title, ((TextView) find(activity, R.id.tv_title)).getText().toString());
        assertEquals(logo, ReflectionHelpers.getField(map, "buildingLogoLink"));
        List<BuildingInfo.NearbyCarparkPinsBean> list = ReflectionHelpers.getField(map, "nearCarParkPinList");
        // Compares the pin names as ordered lists, so a missing, extra or reordered pin fails.
        assertEquals(Arrays.asList(pins), list.stream().map(BuildingInfo.NearbyCarparkPinsBean::getName).collect(Collectors.toList()));
    }

    /** Taps a tile of the building page once the page has (re)loaded. */
    private static void tapTile(MainActivity activity, int id) {
        // Waits until the tile's view exists, because after back the building page may still be
        // rebuilding its tiles.
        waitFor(() -> find(activity, id) != null);
        tap(find(activity, id));
    }



    /**
     * The page's WebView was asked for the URL; as the page loads, the app's WebViewClient shows
     * the spinner, then hides it and shows the WebView.
     */
    private static void assertLoads(MainActivity activity, String url) {
        WebView webView = (WebView) find(activity, R.id.web_view);
        // getLastLoadedUrl holds only the most recent loadUrl, so this check has to run right
        // after the tap that opened the page.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Robolectric's WebView loads nothing, so the test calls the app's client callbacks itself
        // to see how it toggles the views.
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, find(activity, R.id.pb).getVisibility());
        client.onPageFinished(webView, url);
        // Gives posted UI changes 100 ms to run before the visibility checks.
        idle(100);
        assertEquals(View.GONE, find(activity, R.id.pb).getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

}
