/*
 * Logs a tenant in, with the token saved as remember-me would save it. It then drives the
 * profile's boxes: promotions, maintenance notices, documents with the PDF viewer and share,
 * building services with their contact pop-ups, the paid tab and the reservation list with its
 * state and service filters. It also makes a booking through the web form. The row, rows and badge
 * helpers read what lists, spinners and the title badge show, and popUp finds views in the
 * DialogFragment tagged dialog. Tests move between pages with back, so each step's page depends on
 * the steps before it.
 */
package com.dradavex.hcommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dradavex.hcommerce.API.ApiManager;
import com.dradavex.hcommerce.Fragment.ExclusivePromotionDetailPage.ExclusivePromotionDetailFragment;
import com.dradavex.hcommerce.Fragment.MainTenanceCalDetailPage.MaintenanceDetailFragment;
import com.dradavex.hcommerce.Fragment.OtherUserGuidePage.OtherUserGuideFragment;
import com.dradavex.hcommerce.Fragment.PaidFreeServicePage.PaidFreeServiceFragment;
import com.dradavex.hcommerce.Fragment.ProfilePage.ProfileFragment;
import com.dradavex.hcommerce.Fragment.ReservedServiceDetail.ReservedServiceDetailFragment;
import com.dradavex.hcommerce.Fragment.ReservedServicePage.ReservedServiceFragment;
import com.dradavex.hcommerce.Fragment.ServiceFormPage.ServiceFormFragment;
import com.dradavex.hcommerce.Fragment.TenantInfPage.TenantInfFragment;
import com.dradavex.hcommerce.Fragment.ViewPdfWebFragment;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.DataStore;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * J10–J15, a logged-in tenant's pages: promotions, maintenance notices, documents and the PDF page,
 * building services with the contact pop-up, the booking web form and the reserved services.
 */
public class TenantServicesTest extends AppHost {

    /**
     * Logs in at the stand-in and keeps the token as a login with remember-me does, starts the app
     * and opens the profile from the welcome button.
     */
    private static MainActivity loggedIn(String email, String password, String name) {
        // The URL returned is discarded; the call is made before ApiManager.login contacts the
        // backend.
        TestBackend.url();
        Context app = RuntimeEnvironment.getApplication();
        // Logs in through ApiManager, blocking on the first answer, and stores its access token
        // the way the app does.
        AccessTokenHelper.saveTheAccessToken(app, ApiManager.login(email, password, "test-device").toBlocking().first().body().getAccess_token());
        DataStore.saveRememberMeSetting(true, app);
        DataStore.saveLanguageSelected(true, app);
        MainActivity activity = start().get();
        // With a saved token, the welcome button opens ProfileFragment, which shows the tenant's
        // name once loaded.
        tap(activity.findViewById(R.id.iv_login_button));
        waitFor(() -> shows(activity, name));
        assertTrue(page(activity) instanceof ProfileFragment);
        return activity;
    }


    /** The list's row that shows the text. */
    private static View row(ViewGroup list, String text) {
        // Matches a row when any of its visible texts equals the text, and the first match wins.
        // With no match, the test fails and lists every text of the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + visibleTexts(list));
    }

    /** The texts of each row of the list or spinner, as its adapter draws them. */
    private static List<List<String>> rows(AdapterView<?> list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView makes the adapter build every row, including rows
            // off screen that the list's child views would miss.
            rows.add(visibleTexts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** The number that the title bar's reservation badge shows. */
    private static String badge(MainActivity activity) {
        TextView number = activity.findViewById(R.id.tv_record_number);
        ImageSpan[] spans = ((Spanned) number.getText()).getSpans(0, number.length(), ImageSpan.class);
        // The badge draws its number as an ImageSpan whose drawable keeps it in a field named
        // text. A hidden badge, or one without exactly one span, reads as empty, which the waits
        // use to tell that the count has arrived.
        return number.getVisibility() == View.VISIBLE && spans.length == 1 ? ReflectionHelpers.getField(spans[0].getDrawable(), "text") : "";
    }

    /** The service pop-up's view of the given id. */
    private static View popUp(MainActivity activity, int id) {
        // Service pop-ups are DialogFragments added with the tag dialog; their views live in the
        // dialog, not the activity.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(id);
    }

    private static void back(MainActivity activity) {
        tap(activity.findViewById(R.id.iv_back));
    }

    @Test
    public void promotionsNoticesAndDocumentsOpenTheirPages() {
        MainActivity activity = loggedIn("alice@brighttrading.example", "harbour123", "Alice Chan");

        // J10: promotion list, then a promotion's detail.
        tap(activity.findViewById(R.id.ll_promotion_box));
        waitFor(() -> shows(activity, "Free month at Urban Fitness"));
        ListView promotions = activity.findViewById(R.id.lv_promotion);
        // visibleTexts of the whole list flattens every row's texts in order, here one title per
        // promotion.
        assertEquals("[20% off at Apple Tree Cafe, Free month at Urban Fitness]", visibleTexts(promotions).toString());
        tap(row(promotions, "Free month at Urban Fitness").findViewById(R.id.inf_container));
        waitFor(() -> shows(activity, "For new members who join before June."));
        assertTrue(page(activity) instanceof ExclusivePromotionDetailFragment);
        assertTrue(shows(activity, "Free month at Urban Fitness"));
        back(activity);
        back(activity);
        // A failure whose error has no message shows the error dialog.
        TestBackend.backend.answer("getExclusivePromotions", 500, "{}");
        try {
            tap(activity.findViewById(R.id.ll_promotion_box));
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            TestBackend.backend.answer("getExclusivePromotions", 0, null);
        }
        // The error dialog is dismissed so the back below reaches the page.
        ShadowDialog.getLatestDialog().dismiss();
        back(activity);

        // J11: maintenance notices, then a notice's detail.
        tap(activity.findViewById(R.id.ll_calender_box));
        waitFor(() -> shows(activity, "Lift maintenance"));
        ListView notices = activity.findViewById(R.id.lv_calender);
        // Each notice row shows a title and then a date line, newest date first.
        assertEquals("[Water supply suspension, Date: 2025/06/07, Lift maintenance, Date: 2025/05/20]", visibleTexts(notices).toString());
        tap(row(notices, "Water supply suspension"));
        waitFor(() -> shows(activity, "Water will be off from 9:00 to 13:00 for tank cleaning."));
        assertTrue(page(activity) instanceof MaintenanceDetailFragment);
        assertTrue(shows(activity, "Water supply suspension"));
        assertTrue(shows(activity, "Date: 2025/06/07"));
        back(activity);
        back(activity);

        // J12: documents, other user guides, a guide's PDF page and its share button.
        tap(activity.findViewById(R.id.ll_document_box));
        waitFor(() -> shows(activity, "Other User Guides"));
        assertTrue(page(activity) instanceof TenantInfFragment);
        ListView docs = activity.findViewById(R.id.lv_pdf);
        assertEquals("[Tenant Handbook, Fitting-out Guide, User Guide, Other User Guides]", visibleTexts(docs).toString());
        // Keeps the documents page's spinner so it can be checked after the guides page replaces
        // the list.
        View docsSpinner = activity.findViewById(R.id.pb);
        tap(row(docs, "Other User Guides"));
        assertTrue(page(activity) instanceof OtherUserGuideFragment);
        assertEquals(View.GONE, docsSpinner.getVisibility());
        ListView guides = activity.findViewById(R.id.lv_pdf);
        assertEquals("[Air-conditioning guide, Access card guide]", visibleTexts(guides).toString());
        tap(row(guides, "Access card guide"));
        assertTrue(page(activity) instanceof ViewPdfWebFragment);
        String pdf = TestBackend.url() + "pdf/b1_access_card_guide.pdf";
        WebView web = activity.findViewById(R.id.web_view);
        // PDFs open through the embedded Google Docs viewer, with the PDF URL appended as it
        // stands.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + pdf, shadowOf(web).getLastLoadedUrl());
        tap(activity.findViewById(R.id.iv_share));
        // Share starts a chooser that wraps an ACTION_SEND whose text is the PDF URL.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(pdf, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void servicesWithThePopUpsThenReservationsFilteredByStateAndService() {
        MainActivity activity = loggedIn("alice@brighttrading.example", "harbour123", "Alice Chan");
        String token = AccessTokenHelper.getTheSavedAccessToken(activity);

        // J13: the free services, the paid tab of an admin, the badge of current reservations.
        tap(activity.findViewById(R.id.ll_services_box));
        // Waits for both the list and the badge, since the badge count arrives by its own request.
        waitFor(() -> shows(activity, "Trolley loan") && !badge(activity).isEmpty());
        assertTrue(page(activity) instanceof PaidFreeServiceFragment);
        ViewGroup services = activity.findViewById(R.id.rv_services);
        assertEquals("[Cleaning, Repairs, Trolley loan]", visibleTexts(services).toString());
        // 3 is the number of current reservations, matching the three rows under Reserved Services
        // below.
        assertEquals("3", badge(activity));
        // The tab container for paid services shows for this tenant, who is an admin.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_tap_container).getVisibility());

        // Form type F: the description and the call button.
        tap(row(services, "Cleaning"));
        assertEquals("Call or email the cleaning team.", ((TextView) popUp(activity, R.id.tv_contact_us)).getText().toString());
        // Form type F hides the email button.
        assertEquals(View.GONE, popUp(activity, R.id.tv_email).getVisibility());
        tap(popUp(activity, R.id.tv_call));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:21230011", dial.getDataString());
        tap(popUp(activity, R.id.iv_close));
        // Form type G: the email button too.
        tap(row(services, "Repairs"));
        tap(popUp(activity, R.id.tv_email));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:repair@harbourfront.example", mail.getDataString());
        // On a device with no mail app, the button does nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(popUp(activity, R.id.tv_email));
        shadowOf(activity.getApplication()).checkActivities(false);
        tap(popUp(activity, R.id.iv_close));

        tap(activity.findViewById(R.id.tv_paid_services));
        waitFor(() -> shows(activity, "Meeting room"));
        assertEquals("[Meeting room, Extra air-conditioning]", visibleTexts(services).toString());

        // J15: the reservations, current then history, filtered by state and by service.
        tap(activity.findViewById(R.id.rl_record_container));
        assertTrue(page(activity) instanceof ReservedServiceFragment);
        ListView reservations = activity.findViewById(R.id.lv_reserved_service);
        // The list holds 10 rows: a Reserved Services header, three current rows, a History header
        // and five history rows.
        waitFor(() -> reservations.getAdapter() != null && reservations.getAdapter().getCount() == 10);
        assertEquals("[[Reserved Services], [Trolley loan, Reservation: 10/06/2025 10:00 am, Ref. No.: R00001, Requested], "
                + "[Trolley loan, Reservation: 03/06/2025 03:00 pm, Ref. No.: R00002, Borrowed], "
                + "[Meeting room, Reservation: 12/06/2025 09:30 am, Ref. No.: R00003, Processing], [History], "
                + "[Trolley loan, Reservation: 02/05/2025 11:00 am, Ref. No.: R00004, Returned], "
                + "[Meeting room, Reservation: 28/04/2025 02:00 pm, Ref. No.: R00005, Finished], "
                + "[Meeting room, Reservation: 15/04/2025 04:00 pm, Ref. No.: R00006, Rejected], "
                + "[Trolley loan, Reservation: 08/04/2025 10:30 am, Ref. No.: R00007, Cancelled], "
                + "[Trolley loan, Reservation: 20/03/2025 09:00 am, Ref. No.: R00008, Expired]]", rows(reservations).toString());
        Spinner states = activity.findViewById(R.id.sp_filter);
        // Position 8 keeps only Expired. The empty current section shows a message row, giving 4
        // rows.
        states.setSelection(8);
        waitFor(() -> reservations.getAdapter().getCount() == 4);
        assertEquals("[[Reserved Services], [You have no reserved services.], [History], "
                + "[Trolley loan, Reservation: 20/03/2025 09:00 am, Ref. No.: R00008, Expired]]", rows(reservations).toString());
        // Position 2 keeps only Borrowed. With no history match, the History header is left out,
        // giving 2 rows.
        states.setSelection(2);
        waitFor(() -> reservations.getAdapter().getCount() == 2);
        assertEquals("[[Reserved Services], [Trolley loan, Reservation: 03/06/2025 03:00 pm, Ref. No.: R00002, Borrowed]]",
                rows(reservations).toString());
        // Position 0 brings back all 10 rows before the service filter is tried.
        states.setSelection(0);
        waitFor(() -> reservations.getAdapter().getCount() == 10);
        Spinner names = activity.findViewById(R.id.sp_service);
        // The service filter lists All and then each service name once: Meeting room, then Trolley
        // loan.
        assertEquals("[[All], [Meeting room], [Trolley loan]]", rows(names).toString());
        names.setSelection(1);
        // Meeting room leaves 5 rows: the header, one current row, History and two history rows.
        waitFor(() -> reservations.getAdapter().getCount() == 5);
        assertEquals("[[Reserved Services], [Meeting room, Reservation: 12/06/2025 09:30 am, Ref. No.: R00003, Processing], [History], "
                + "[Meeting room, Reservation: 28/04/2025 02:00 pm, Ref. No.: R00005, Finished], "
                + "[Meeting room, Reservation: 15/04/2025 04:00 pm, Ref. No.: R00006, Rejected]]", rows(reservations).toString());

        // The detail of a reservation, loaded with the bearer header.
        tap(row(reservations, "Ref. No.: R00003").findViewById(R.id.ll_service));
        assertTrue(page(activity) instanceof ReservedServiceDetailFragment);
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(TestBackend.url() + "getUserServiceDetailForm?lang=en&id=3", shadowOf(web).getLastLoadedUrl());
        // The headers must be exactly the one Authorization entry.
        assertEquals(Collections.singletonMap("Authorization", "Bearer " + token), shadowOf(web).getLastAdditionalHttpHeaders());

        // Turned, the pop-up still calls its service.
        back(activity);
        back(activity);
        // The page asks for the badge count again and then reloads the paid tab; wait for it, so
        // that its answer can't replace the free list.
        waitFor(() -> shows(activity, "Meeting room"));
        tap(activity.findViewById(R.id.tv_free_services));
        waitFor(() -> shows(activity, "Repairs"));
        tap(row(activity.findViewById(R.id.rv_services), "Repairs"));
        MainActivity turned = recreate();
        tap(popUp(turned, R.id.tv_call));
        // After recreate, the pop-up is the Repairs one: it dials 21230012, not the 21230011 of
        // Cleaning.
        assertEquals("tel:21230012", shadowOf(turned).getNextStartedActivity().getDataString());
    }

    @Test
    public void aBookingInTheWebFormLandsInTheReservations() throws IOException {
        MainActivity activity = loggedIn("ben@greenleafdesign.example", "parkview456", "Ben Wong");
        String token = AccessTokenHelper.getTheSavedAccessToken(activity);
        tap(activity.findViewById(R.id.ll_services_box2));
        waitFor(() -> shows(activity, "Umbrella loan") && !badge(activity).isEmpty());
        // Not an admin: no paid tab.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_tap_container).getVisibility());
        // Ben has two current reservations, and his list has no paid tab.
        assertEquals("2", badge(activity));

        // J14: a service of another form type opens its web form with the bearer header.
        tap(row(activity.findViewById(R.id.rv_services), "Umbrella loan"));
        assertTrue(page(activity) instanceof ServiceFormFragment);
        WebView web = activity.findViewById(R.id.web_view);
        // Services of other form types open userServiceForm with the service id, here 8.
        String form = TestBackend.url() + "userServiceForm?lang=en&id=8";
        assertEquals(form, shadowOf(web).getLastLoadedUrl());
        assertEquals(Collections.singletonMap("Authorization", "Bearer " + token), shadowOf(web).getLastAdditionalHttpHeaders());

        // The page's file input gets an answer: none when the source dialog or the camera is
        // cancelled, the photo when one is taken, also through the single-file callback.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ComponentName camera = new ComponentName("camera.example", "camera.example.Take");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, capture);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        List<Object> files = new ArrayList<>();
        // The three answers arrive in order: dialog item 2, then item 1 with a cancelled capture,
        // then item 1 through the single-file callback with RESULT_OK.
        chrome.onShowFileChooser(web, files::add, null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        chrome.onShowFileChooser(web, files::add, null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        ValueCallback<Uri> single = files::add;
        // openFileChooser is called by reflection with the single-Uri callback.
        ReflectionHelpers.callInstanceMethod(chrome, "openFileChooser", ReflectionHelpers.ClassParameter.from(ValueCallback.class, single));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The result carries no data, yet a fileprovider URI arrives, so the photo's URI comes
        // from the app, not from the camera's answer.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(3, files.size());
        assertNull(files.get(0));
        assertNull(files.get(1));
        assertTrue(files.get(2).toString().startsWith("content://com.dradavex.hcommerce.fileprovider/"));

        // The page's form posts the booking with its hidden token field and is redirected to the app's link.
        HttpURLConnection post = (HttpURLConnection) new URL(form).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream body = post.getOutputStream()) {
            // The body is URL-encoded: %3A is the colon of 09:30 and + is a space.
            body.write(("token=" + token + "&datetime=2025-07-01T09%3A30&remarks=Two+umbrellas").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        String redirect = post.getHeaderField("Location");
        assertEquals("hcommerce://reserved_services", redirect);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect));
        idle(500);
        assertTrue(page(activity) instanceof PaidFreeServiceFragment);
        // The new booking raises the badge from 2 to 3.
        waitFor(() -> badge(activity).equals("3"));

        tap(activity.findViewById(R.id.rl_record_container));
        ListView reservations = activity.findViewById(R.id.lv_reserved_service);
        // The list now holds 6 rows: the header, three current rows, History and one history row.
        waitFor(() -> reservations.getAdapter() != null && reservations.getAdapter().getCount() == 6);
        List<List<String>> rows = rows(reservations);
        assertEquals("[Reserved Services]", rows.get(0).toString());
        assertEquals("[History]", rows.get(4).toString());
        assertEquals("Umbrella loan", rows.get(3).get(0));
        // The posted 2025-07-01T09:30 is shown as 01/07/2025 09:30 am, as the last current row.
        assertEquals("Reservation: 01/07/2025 09:30 am", rows.get(3).get(1));
        assertEquals("Requested", rows.get(3).get(3));
    }
}
