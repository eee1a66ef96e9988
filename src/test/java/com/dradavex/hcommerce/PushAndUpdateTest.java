/*
 * Checks push messages and device registration. A push delivered to MyFirebaseMessagingService
 * must post a notification, and tapping it must open the reservation detail. When a push's intent
 * reaches a running app, it is offered in a dialog instead. On resume the app posts a device
 * record to the backend. It shows a non-cancelable update dialog once the backend's minimum
 * version is above the app's. Tokens come from logging in through AccountTest.post, and dialogs
 * are read and pressed through AccountTest helpers. The second test raises the backend's minimum
 * version and sets it back in finally.
 */
package com.dradavex.hcommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.RemoteMessage;
import com.dradavex.hcommerce.FireBaseServices.MyFirebaseInstanceIDService;
import com.dradavex.hcommerce.FireBaseServices.MyFirebaseMessagingService;
import com.dradavex.hcommerce.Fragment.ReservedServiceDetail.ReservedServiceDetailFragment;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.DataStore;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubbackend.Backend;

/** J27 push message and J28 device registration with the forced update. */
public class PushAndUpdateTest extends AppHost {

    /** Delivers a push the way Firebase does and returns the notification it posted. */
    static Notification push(String text, int reservationId) {
        // Creates the real service under Robolectric and hands it a message carrying only data
        // keys. redirectType 1 with redirectId is what routes a tap to that reservation.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("x@gcm.googleapis.com")
                .addData("Notice", text)
                .addData("redirectType", "1")
                .addData("redirectId", reservationId + "")
                .build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the last posted notification, because earlier pushes in the same test stay in the
        // manager.
        return shadowOf(manager).getAllNotifications().get(shadowOf(manager).size() - 1);
    }

    static void assertReservationDetail(MainActivity activity, String token, int reservationId) {
        assertTrue(page(activity) instanceof ReservedServiceDetailFragment);
        WebView web = page(activity).getView().findViewById(R.id.web_view);
        // The detail page loads getUserServiceDetailForm for the id and sends the saved token as a
        // Bearer Authorization header.
        assertEquals(TestBackend.url() + "getUserServiceDetailForm?lang=en&id=" + reservationId, shadowOf(web).getLastLoadedUrl());
        assertEquals("Bearer " + token, shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void aPushOpensTheReservationDetailAndWhileOpenADialogOffersIt() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        String token = AccountTest.post("login", null, "email=" + AccountTest.ALICE + "&password=harbour123&uuid=test")
                .get("access_token").getAsString();
        // The token, remember-me and a saved language are stored before start, so the app opens
        // logged in and skips the welcome page.
        AccessTokenHelper.saveTheAccessToken(app, token);
        DataStore.saveRememberMeSetting(true, app);
        DataStore.saveLanguageSelected(true, app);

        Notification notification = push("Your trolley loan is ready.", 1);
        assertEquals("HCommerce", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your trolley loan is ready.", notification.extras.getString(Notification.EXTRA_TEXT));
        // The PendingIntent's saved intent is the one a tap would send, and it targets
        // MainActivity.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());

        // Starting the activity with that intent stands for a tap on the notification while the
        // app is closed.
        ActivityController<MainActivity> controller = start(tapped);
        MainActivity activity = controller.get();
        assertReservationDetail(activity, token, 1);

        // While the app is open, a second push is offered in a dialog.
        tap(activity.findViewById(R.id.iv_back));
        notification = push("Your meeting room is booked.", 3);
        // newIntent hands the push intent to the running activity, which shows the message in a
        // dialog instead of navigating at once.
        controller.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        idle(500);
        assertEquals("Your meeting room is booked.", AccountTest.dialogMessage());
        // The positive button opens the detail of reservation 3 from the second push.
        AccountTest.press(DialogInterface.BUTTON_POSITIVE);
        assertReservationDetail(activity, token, 3);
    }

    @Test
    public void theDeviceIsPostedOnResumeAndAnUpdateIsForcedOnlyWhenTheBackendAsks() {
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-j28");
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        Backend backend = TestBackend.backend;
        // The device post happens in the background on resume, so the test polls the backend until
        // the record for this id appears.
        waitFor(() -> backend.device("device-j28") != null);
        Map<String, String> device = backend.device("device-j28");
        assertEquals("1.4", device.get("app_version"));
        assertEquals("Android", device.get("device_os"));
        assertEquals("en", device.get("language"));
        // FirebaseInstanceId has no token here, so only checkAppVersion posts, without one.
        assertNull(device.get("push_notification_device_token"));
        // The app is at 1.4 and the backend's minimum is lower, so after a second idle there is
        // still no dialog.
        idle(1000);
        assertNull(AccountTest.dialog());

        // 2.0 is above 1.4. Pause and resume run the version check again.
        backend.setMinVersion("2.0");
        try {
            controller.pause().resume();
            waitFor(() -> AccountTest.dialog() != null);
            assertEquals("A new version is available. Please update the app.", AccountTest.dialogMessage());
            // The dialog can't be cancelled, so the only way out is the update button.
            assertFalse(shadowOf(AccountTest.dialog()).isCancelable());
            AccountTest.press(DialogInterface.BUTTON_POSITIVE);
            Intent update = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, update.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.dradavex.hcommerce", update.getDataString());

            // A token refresh posts the device again and raises the dialog through VERSION_CHECK.
            Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent(FirebaseInstanceIdService.INSTANCE_ID_EVENT))
                    .create().startCommand(0, 1);
            waitFor(() -> AccountTest.dialog() != null);
            assertEquals("A new version is available. Please update the app.", AccountTest.dialogMessage());
        } finally {
            // Sets the minimum back, even on failure, so later tests see no update dialog.
            backend.setMinVersion("1.2");
        }
    }
}
