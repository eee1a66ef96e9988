/*
 * Drives the home, what's-hot, building, building-information and directory pages through
 * MainActivity against TestBackend, and checks what each shows and where taps lead. Each test
 * starts the app through AppHost, picks a language, waits for backend answers with waitFor, then
 * reads the screen with the private helpers at the end. texts and assertShows cover what is on
 * screen, rows covers a whole list, tapText taps by label, and scrollUntilShown and settle bring a
 * page into a steady state first. Two tests change TestBackend.backend and set it back in a
 * finally block, so later tests see the usual answers.
 */
package com.dradavex.hcommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.dradavex.hcommerce.API.GsonObject.BuildingInfo;
import com.dradavex.hcommerce.Adapter.IndexAdapter;
import com.dradavex.hcommerce.Fragment.BuildingInformationPage.BuildingInformationFragment;
import com.dradavex.hcommerce.Fragment.BuildingPagev2.BuildingFragmentv2;
import com.dradavex.hcommerce.Fragment.DirectoryDetailPage.DirectoryDetailFragment;
import com.dradavex.hcommerce.Fragment.DirectoryPage.DirectoryFragment;
import com.dradavex.hcommerce.Fragment.NearbyCarParkMapPage.NearCarParkFragment;
import com.dradavex.hcommerce.Fragment.RawWebPage.RawWebFragment;
import com.dradavex.hcommerce.Fragment.TransportPage.TransportFragment;
import com.dradavex.hcommerce.Fragment.WhatsHotDetailPage.WhatsHotDetailFragment;
import com.dradavex.hcommerce.Fragment.WhatsHotPage.WhatsHotFragment;
import com.dradavex.hcommerce.Utility.StaticMathod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * J3 home page, J16 what's hot, J17 building page, J18 building information and J19 directory,
 * from MainActivity against the backend stand-in, and the rules they rest on.
 */
public class BuildingTest extends AppHost {

    @Test
    public void homePageFollowsThePagerAndOpensWhatsHot() {
        MainActivity activity = start().get();
        tap(activity.findViewById(R.id.tv_eng_btn));
        waitFor(() -> shows(activity, "Summer Jazz Night"));
        // The list was laid out with only its bottom space before the answer came, and RecyclerView
        // kept that row in place: the rows above it start out of view, so scroll up as a user would.
        RecyclerView landing = (RecyclerView) find(activity, R.id.er_landing);
        // A scroll far larger than the list reaches its top whatever the current offset.
        landing.scrollBy(0, -10000);
        idle(100);
        // assertShows checks presence only; order is not checked.
        assertShows(activity, "Welcome to our buildings", "24°C", "12 May 2025",
                "Cloudy\nHumidity 78%\nUV index 5 (Moderate)", "Our Properties");
        // Three buildings and the coming-soon card.
        assertEquals(4, pager(activity).getIndicatorCount());

        // The what's-hot rows lie below the pager and are not in view at first.
        scrollUntilShown(activity, landing, "Lunch Market");
        assertShows(activity, "What's Hot", "More", "Summer Jazz Night", "Lunch Market");
        // The what's-hot section follows the pager's current building. The looping pager has an
        // extra leading page (openOnPager passes listPosition + 1), so item 2 is the second
        // building, whose entries replace the first building's.
        pager(activity).setCurrentItem(2);
        idle(1000);
        assertShows(activity, "Spring Flower Show", "Book Swap");
        assertFalse(shows(activity, "Summer Jazz Night"));

        tapText(activity, "Book Swap");
        assertTrue(page(activity) instanceof WhatsHotDetailFragment);
        waitFor(() -> shows(activity, "Bring a book, take a book, every Saturday."));
        assertShows(activity, "Parkview Plaza", "Book Swap");
        // Returning resets the home page to the first building, so the wait is for that building's
        // entry again.
        tap(activity.findViewById(R.id.iv_back));

        waitFor(() -> shows(activity, "Summer Jazz Night"));
        // Looked up again, as the page that comes back may hold new views.
        landing = (RecyclerView) find(activity, R.id.er_landing);
        landing.scrollBy(0, -10000);
        scrollUntilShown(activity, landing, "More");
        tapText(activity, "More");
        assertTrue(page(activity) instanceof WhatsHotFragment);
        ListView list = (ListView) find(activity, R.id.lv_what_hot);
        // More than six rows means the entries have arrived, not only the footer.
        waitFor(() -> list.getAdapter().getCount() > 6);
        // Robolectric's window is not in touch mode, so the list kept its selection on the footer,
        // its only row before the answer came; on a touch screen there is none: go to the top.
        list.setSelection(0);
        idle(100);
        // Rows come in pairs, building name then entry title, in the backend's order.
        assertEquals(Arrays.asList("Harbourfront Tower", "Summer Jazz Night", "Harbourfront Tower", "Lunch Market"),
                texts(activity).subList(0, 4));
        tapText(activity, "Lunch Market");
        assertTrue(page(activity) instanceof WhatsHotDetailFragment);
        waitFor(() -> shows(activity, "Local food stalls on the podium, weekdays 12:00-14:00."));
        assertShows(activity, "Harbourfront Tower", "Lunch Market");
    }

    @Test
    public void buildingPageAndItsInformation() {
        MainActivity activity = start().get();
        tap(activity.findViewById(R.id.tv_eng_btn));
        openOnPager(activity, 0);
        assertTrue(page(activity) instanceof BuildingFragmentv2);
        waitFor(() -> shows(activity, "A grade-A office tower by the harbour."));
        // The logo loads on its own after the text, so the test waits for its drawable before the
        // Glide check below.
        waitFor(() -> ((ImageView) find(activity, R.id.iv_building_logo)).getDrawable() != null);
        assertShows(activity, "Directory", "Nearby Attractions", "Getting Here", "Parking", "Nearby Car Parks",
                "Contact Us", "Services", "Events");
        // The logo's fit-centre goes with its own load, not with the activity's later loads.
        assertFalse(StaticMathod.getGlide(activity).load("").isTransformationSet());
        // All three social icons show for this building, and two of them are tapped on the
        // information page later.
        for (int id : new int[]{R.id.iv_facebook, R.id.iv_ig, R.id.iv_web}) {
            assertEquals(View.VISIBLE, find(activity, id).getVisibility());
        }
        // The events tile leaves the app with an ACTION_VIEW intent, while the web icon below
        // opens the link inside the app in RawWebFragment.
        tap(find(activity, R.id.ll_dynamic));
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://harbourfront.example/events", external.getDataString());
        tap(find(activity, R.id.iv_web));
        assertTrue(page(activity) instanceof RawWebFragment);
        // url reads the last URL the page's WebView loaded.
        assertEquals("https://harbourfront.example", url(activity));
        tap(activity.findViewById(R.id.iv_back));

        waitFor(() -> shows(activity, "A grade-A office tower by the harbour."));
        scrollUntilShown(activity, (RecyclerView) find(activity, R.id.er_building), "Lunch Market");
        assertShows(activity, "Summer Jazz Night", "Lunch Market");
        tapText(activity, "Summer Jazz Night");
        assertTrue(page(activity) instanceof WhatsHotDetailFragment);
        waitFor(() -> shows(activity, "Live jazz in the lobby every Friday in July."));
        tap(activity.findViewById(R.id.iv_back));
        // An entry that comes without its building still shows.
        waitFor(() -> shows(activity, "A grade-A office tower by the harbour."));
        scrollUntilShown(activity, (RecyclerView) find(activity, R.id.er_building), "Lunch Market");
        // Makes the backend answer the detail call with a title and description but no building
        // for one tap.
        TestBackend.backend.answer("getWhatshotDetail", 200, "{\"title\":\"Lunch Market\",\"description\":\"Food stalls at noon.\"}");
        try {
            tapText(activity, "Lunch Market");
            waitFor(() -> shows(activity, "Food stalls at noon."));
        } finally {
            // Undoes the override even if the wait fails, so later calls and tests get the normal
            // detail answer again.
            TestBackend.backend.answer("getWhatshotDetail", 0, null);
        }
        tap(activity.findViewById(R.id.iv_back));

        // J18: the building's "more".
        waitFor(() -> shows(activity, "More"));
        tapText(activity, "More");
        assertTrue(page(activity) instanceof BuildingInformationFragment);
        waitFor(() -> shows(activity, "Harbourfront Tower has 40 office floors, a shopping arcade and a car park."));
        assertShows(activity, "Harbourfront Tower", "A grade-A office tower by the harbour.");
        // The information page's icon also loads after its text.
        waitFor(() -> ((ImageView) find(activity, R.id.iv_icon)).getDrawable() != null);
        tap(find(activity, R.id.iv_facebook));
        assertEquals("https://www.facebook.com/harbourfronttower", url(activity));
        tap(activity.findViewById(R.id.iv_back));
        tap(find(activity, R.id.iv_ig));
        assertEquals("https://www.instagram.com/harbourfronttower", url(activity));
        tap(activity.findViewById(R.id.iv_back));
        tap(find(activity, R.id.bt_nearby_car_park));
        assertTrue(page(activity) instanceof NearCarParkFragment);
        assertEquals("Harbourfront Tower", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        List<String> pins = new ArrayList<>();
        // The pins are read from the fragment's private nearCarParkPinList field, as they are not
        // text views that visibleTexts could find.
        List<BuildingInfo.NearbyCarparkPinsBean> pinList = ReflectionHelpers.getField(page(activity), "nearCarParkPinList");
        for (BuildingInfo.NearbyCarparkPinsBean pin : pinList) {
            pins.add(pin.getName());
        }
        assertEquals(Arrays.asList("Pier Car Park", "City Hall Car Park"), pins);
        tap(activity.findViewById(R.id.iv_back));
        tap(find(activity, R.id.bt_transport));
        assertTrue(page(activity) instanceof TransportFragment);
        // The transport page loads an HTML page from the backend, with the language and building
        // id in the query; the wait covers a load that may come later.
        waitFor(() -> (TestBackend.url() + "getTransportationHTML?lang=en&id=1").equals(url(activity)));
    }

    @Test
    public void directoryFiltersSearchesAndOpensAShop() {
        MainActivity activity = start().get();
        tap(activity.findViewById(R.id.tv_eng_btn));
        openOnPager(activity, 0);
        waitFor(() -> find(activity, R.id.ll_diectory) != null);
        tap(find(activity, R.id.ll_diectory));
        assertTrue(page(activity) instanceof DirectoryFragment);
        ListView shops = (ListView) find(activity, R.id.lv_shop);
        // The spinners' first selections and the search box each ask for the list again, so the
        // rows are read only once it has stopped changing.
        settle(shops);
        // Index letters are rows of their own, each placed before its shops.
        assertEquals(Arrays.asList("A", "Apple Tree Cafe", "B", "Blue Bay Sushi", "Bright Optical", "C", "Corner Bakery",
                "D", "Daily Fresh Market", "E", "Evergreen Florist", "F", "Fine Paper Stationery", "G", "Golden Key Bank",
                "H", "Harbour Pharmacy", "Q", "Quick Print", "U", "Urban Fitness", "Z", "Zen Yoga Studio"), rows(shops));
        // The index bar: touching G on it brings the G shops to the top of the list.
        IndexFastScrollRecyclerView index = (IndexFastScrollRecyclerView) find(activity, R.id.fast_scroller_recycler);
        assertEquals(View.VISIBLE, index.getVisibility());
        // One section per letter present, so the bar has 11 sections, not 26.
        Object[] sections = ((IndexAdapter) index.getAdapter()).getSections();
        assertEquals(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "Q", "U", "Z"), Arrays.asList(sections));
        // Points at the middle of the seventh section, G at index 6, taking the sections as spread
        // evenly over the bar's height. For a height of 1100, y = 1100 × 6.5 / 11 = 650, inside
        // G's band from 600 to 700.
        float y = index.getHeight() * 6.5f / sections.length;
        // A down then an up event, 10 ms apart, at the same point make one touch on G.
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, index.getWidth() / 2f, y, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, index.getWidth() / 2f, y, 0));
        idle(100);
        // visibleTexts reads only the rows laid out now, so the first two show what the touch
        // scrolled to.
        assertEquals(Arrays.asList("G", "Golden Key Bank"), visibleTexts(shops).subList(0, 2));

        ((Spinner) find(activity, R.id.sp_category)).setSelection(1);
        // Category 1 leaves three shops, each with its letter row: 6 rows.
        waitFor(() -> shops.getAdapter().getCount() == 6);
        assertEquals(Arrays.asList("A", "Apple Tree Cafe", "B", "Blue Bay Sushi", "C", "Corner Bakery"), rows(shops));
        ((Spinner) find(activity, R.id.sp_category)).setSelection(0);
        // More than 12 rows means the full list is back before the floor filter is tried.
        waitFor(() -> shops.getAdapter().getCount() > 12);
        ((Spinner) find(activity, R.id.sp_floor)).setSelection(1);
        // Floor 1 leaves four shops with four letter rows: 8 rows.
        waitFor(() -> shops.getAdapter().getCount() == 8);
        assertEquals(Arrays.asList("A", "Apple Tree Cafe", "C", "Corner Bakery", "D", "Daily Fresh Market", "G",
                "Golden Key Bank"), rows(shops));
        ((Spinner) find(activity, R.id.sp_floor)).setSelection(0);
        waitFor(() -> shops.getAdapter().getCount() > 12);
        EditText keyword = (EditText) find(activity, R.id.ed_shop_name);
        keyword.setText("bank");
        // The lower-case keyword still matches "Golden Key Bank", giving its letter row and its
        // own.
        waitFor(() -> shops.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("G", "Golden Key Bank"), rows(shops));
        keyword.setText("nothing like it");
        waitFor(() -> shops.getAdapter().getCount() == 0);
        // No rows bring up the empty message, which goes away again once the box is cleared below.
        assertShows(activity, "No record found");
        keyword.setText("");
        waitFor(() -> shops.getAdapter().getCount() > 12);
        assertFalse(shows(activity, "No record found"));

        tapText(activity, "Apple Tree Cafe");
        assertTrue(page(activity) instanceof DirectoryDetailFragment);
        waitFor(() -> shows(activity, "Coffee and light meals."));
        assertShows(activity, "Apple Tree Cafe", "G01", "21230101", "08:00-20:00", "https://appletree.example");
        // The phone number starts a dialler intent, and the website opens in the in-app web page.
        tap(find(activity, R.id.tv_tel));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:21230101", dial.getDataString());
        tap(find(activity, R.id.tv_website));
        assertTrue(page(activity) instanceof RawWebFragment);
        assertEquals("https://appletree.example", url(activity));
    }

    /**
     * Rules: the coming-soon card only when the backend enables it, a building tile only when its
     * status is 1, and the chosen language reaching the backend.
     */
    @Test
    public void comingSoonOffHiddenTileAndTheLanguage() {
        // TestBackend.url() is called before TestBackend.backend is touched, as AppHost.start does
        // before anything else.
        TestBackend.url();
        // Turning the coming-soon card off must happen before start, as the home page reads it
        // while loading.
        TestBackend.backend.setComingSoonEnable(0);
        try {
            MainActivity activity = start().get();
            tap(activity.findViewById(R.id.tv_zh_btn));
            waitFor(() -> pager(activity) != null && pager(activity).getIndicatorCount() > 0);
            // Without the coming-soon card only the three buildings remain.
            assertEquals(3, pager(activity).getIndicatorCount());
            RecyclerView landing = (RecyclerView) find(activity, R.id.er_landing);
            landing.scrollBy(0, -10000);
            idle(100);
            // With Chinese chosen, the welcome and date texts come back in Chinese from the
            // backend, showing the language reached it.
            assertShows(activity, "歡迎蒞臨我們的大廈", "2025年5月12日");

            // Riverside Centre has no nearby car park (nearby_carpark_status 0).
            openOnPager(activity, 2);
            waitFor(() -> shows(activity, "河畔的現代化辦公地點。"));
            assertEquals(View.GONE, find(activity, R.id.ll_near_CARPARK).getVisibility());
            // Only the nearby car park tile is hidden; parking and the directory still show.
            assertEquals(View.VISIBLE, find(activity, R.id.ll_CARPARK).getVisibility());
            assertEquals(View.VISIBLE, find(activity, R.id.ll_diectory).getVisibility());
        } finally {
            // Runs even when an assertion fails, so later tests get the coming-soon card again.
            TestBackend.backend.setComingSoonEnable(1);
        }
    }



    private static List<String> texts(MainActivity activity) {
        // Only the page inside fragment_container is read, not the activity's views outside it.
        return visibleTexts(activity.findViewById(R.id.fragment_container));
    }


    private static void assertShows(MainActivity activity, String... wanted) {
        List<String> texts = texts(activity);
        // On failure the message lists every visible text, to show what was on screen instead.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(wanted)));
    }

    private static String url(MainActivity activity) {
        // Throws if the shown page has no web_view; it is called only after the test has checked
        // that a web page is shown.
        return shadowOf((WebView) find(activity, R.id.web_view)).getLastLoadedUrl();
    }

    private static LoopingViewPager pager(MainActivity activity) {
        // Null while the page has no pager yet, which the wait in the coming-soon test checks
        // before counting.
        return (LoopingViewPager) find(activity, R.id.vp);
    }

    /** The directory's rows, index letters and shop names, including those scrolled out of view. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convert view builds each row fresh, so rows scrolled out of view
            // are counted too; the first text of a row is its letter or its shop name.
            rows.add(visibleTexts(list.getAdapter().getView(i, null, list)).get(0));
        }
        return rows;
    }

    /**
     * Waits until the list has kept its rows for a second: the directory answers each request with
     * new rows, and the spinners' first selections and the search box ask again.
     */
    private static void settle(ListView list) {
        // One-element arrays hold the state the lambda changes, since a lambda can only capture
        // effectively final locals.
        Object[] rows = {null};
        long[] since = {0};
        waitFor(() -> {
            // Each answer installs a new adapter, so a change of identity marks new rows and
            // restarts the one-second count.
            if (list.getAdapter() != rows[0]) {
                rows[0] = list.getAdapter();
                since[0] = System.currentTimeMillis();
            }
            // Uses the wall clock, not the looper's, because the answers come on other threads in
            // real time.
            return rows[0] != null && System.currentTimeMillis() - since[0] > 1000;
        });
    }

    /** Drags the list up bit by bit, as a user does, until the text is in view. */
    private static void scrollUntilShown(MainActivity activity, RecyclerView list, String text) {
        // Stops after 50 steps of 50 pixels, 2500 in all, without failing; a later assertion fails
        // if the text never showed.
        for (int i = 0; i < 50 && !shows(activity, text); i++) {
            list.scrollBy(0, 50);
            idle(50);
        }
    }

    /** Taps the view showing the text, or its nearest parent that takes clicks. */
    private static void tapText(MainActivity activity, String text) {
        // withText searches depth first and takes the first shown view whose whole text matches.
        View view = withText(activity.findViewById(R.id.fragment_container), text);
        assertNotNull(text + " not in " + texts(activity), view);
        // Labels are often inside a clickable row, so the search climbs from the text view until a
        // view has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View withText(View view, String text) {
        // isShown also needs every ancestor visible, so a hidden copy of the same text is skipped.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown view has that exact text, which tapText turns into a failure listing
        // the visible texts.
        return null;
    }

}
