/*
 * Drives the account flows through MainActivity against TestBackend: forgot password, failed and
 * successful login, the profile page, changing the password, logging out, and what the app does
 * when an authorized call is refused. Each test starts the app through AppHost and acts with tap,
 * logIn and press. It waits for backend answers with waitFor, then checks the dialog on screen,
 * the saved access token and the login button's drawable. dialogMessage and press expect a dialog
 * to be showing, so tests wait for one before reading it. One test changes a password held by the
 * backend over plain HTTP and then sets it back.
 */
package com.dradavex.hcommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dradavex.hcommerce.Fragment.ChangePasswordPage.ChangePasswordFragment;
import com.dradavex.hcommerce.Fragment.LandingPagev2.LandingPageFragmentv2;
import com.dradavex.hcommerce.Fragment.ProfilePage.ProfileFragment;
import com.dradavex.hcommerce.Utility.AccessTokenHelper;
import com.dradavex.hcommerce.Utility.DataStore;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J5 log in, J6 forgot password, J7 profile, J8 log out, J9 change password, and the re-login rule. */
public class AccountTest extends AppHost {

    /**
     * Accounts known to the test backend; the profile tests below rely on the first having
     * promotions, smart office and co-working, and the second having neither service.
     */
    static final String ALICE = "alice@brighttrading.example";
    static final String BEN = "ben@greenleafdesign.example";

    /** The dialog on screen, or null. */
    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dialog after it is dismissed, so isShowing is what makes
        // a closed dialog count as none; the cast expects the app's dialogs to be AlertDialogs.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    static String dialogMessage() {
        // Calls dialog() without a null check, so it throws when nothing is showing; callers that
        // expect an answer from the backend first wait until dialog() is not null.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps a button of the dialog on screen. */
    static void press(int button) {
        // button is one of the DialogInterface.BUTTON_* constants, which getButton takes.
        tap(dialog().getButton(button));
    }

    static int drawableOf(ImageView view) {
        // Gives the resource id the drawable was created from, so an icon can be compared with an
        // R.drawable id rather than by its pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Opens the login sheet from the home page and logs in. */
    static void logIn(MainActivity activity, String email, String password, boolean rememberMe) {
        // The login sheet only exists after the home page's login button is tapped, so its fields
        // are looked up inside fl_login_menu_container after that tap.
        tap(activity.findViewById(R.id.iv_login_button));
        View sheet = activity.findViewById(R.id.fl_login_menu_container);
        ((EditText) sheet.findViewById(R.id.ed_email)).setText(email);
        ((EditText) sheet.findViewById(R.id.ed_password)).setText(password);
        // The remember-me control is tapped only when asked for; the tests then check
        // DataStore.getRememberMeSetting to see its effect.
        if (rememberMe) {
            tap(sheet.findViewById(R.id.iv_remember_me));
        }
        // Sends the request and returns at once; the answer comes on another thread, so callers
        // follow with waitFor.
        tap(sheet.findViewById(R.id.bt_login));
    }

    static String token() {
        // Reads from the current application, which Robolectric gives anew to each test; an empty
        // string means no token is saved.
        return AccessTokenHelper.getTheSavedAccessToken(RuntimeEnvironment.getApplication());
    }

    /** Posts a form to the stand-in as the app would and returns its JSON answer (a 2xx one). */
    static JsonObject post(String path, String token, String form) throws IOException {
        // Talks to the test backend directly rather than through the app, so the test can check or
        // undo backend state without moving through screens.
        HttpURLConnection connection = (HttpURLConnection) new URL(TestBackend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        // setDoOutput must be set before getOutputStream, or there is no request body to write the
        // form into.
        connection.setDoOutput(true);
        // A null token sends no Authorization header, as for the login call below.
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection.getInputStream throws an IOException on an error status, so a refused
        // form fails the test instead of returning a body.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void forgotPasswordThenWrongAndRightLoginOpenTheProfileWithTheBuildingPhone() {
        MainActivity activity = start().get();
        // Chooses English, so the texts and the login03_eng icon checked below are the English
        // ones.
        tap(activity.findViewById(R.id.tv_eng_btn));
        ImageView loginButton = activity.findViewById(R.id.iv_login_button);
        // login01 is the icon before login and after logout; login03_eng is the one after login
        // with English chosen.
        assertEquals(R.drawable.login01, drawableOf(loginButton));

        // J6: an empty email sends nothing; a known one gets the server's message.
        tap(loginButton);
        View sheet = activity.findViewById(R.id.fl_login_menu_container);
        tap(sheet.findViewById(R.id.tv_forget_p));
        tap(sheet.findViewById(R.id.bt_submit));
        // Idling a second with no dialog and pb_login gone shows that no request was started for
        // the empty email.
        idle(1000);
        assertNull(dialog());
        assertEquals(View.GONE, activity.findViewById(R.id.pb_login).getVisibility());
        ((EditText) sheet.findViewById(R.id.ed_email)).setText(ALICE);
        tap(sheet.findViewById(R.id.bt_submit));
        waitFor(() -> dialog() != null);
        assertEquals("We have e-mailed your password reset link.", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        tap(sheet.findViewById(R.id.iv_back));
        tap(activity.findViewById(R.id.iv_fake_login_button));

        // J5: a wrong password shows the server's message and keeps the login button.
        logIn(activity, ALICE, "wrong", false);
        waitFor(() -> dialog() != null);
        assertEquals("These credentials do not match our records.", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // A refused login saves no token.
        assertEquals("", token());
        tap(activity.findViewById(R.id.iv_fake_login_button));

        // A remember-me login; both the saved setting and the token are checked once the profile
        // name appears.
        logIn(activity, ALICE, "harbour123", true);
        waitFor(() -> shows(activity, "Alice Chan"));
        assertTrue(page(activity) instanceof ProfileFragment);
        assertFalse(token().isEmpty());
        assertTrue(DataStore.getRememberMeSetting(activity));
        assertEquals(R.drawable.login03_eng, drawableOf(loginButton));

        // J7: Alice's profile: company, the four tiles (she has promotions), smart office and co-working.
        View profile = page(activity).getView();
        assertTrue(shows(activity, "Bright Trading Ltd"));
        // With promotions the profile shows the four-tile row and hides the three-tile one.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_have_4_item).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.ll_have_3_item).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.llsmart_office_container).getVisibility());
        assertTrue(shows(activity, "Smart Office"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_codework_box).getVisibility());
        assertTrue(shows(activity, "Co-working"));

        View phone = activity.findViewById(R.id.iv_phone);
        assertEquals(View.VISIBLE, phone.getVisibility());
        tap(phone);
        // Robolectric records the intent instead of starting a dialler, so the tap's action and
        // number can be read back here.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is the building's phone, not one from the user's own details.
        assertEquals("tel:21230001", dial.getDataString());
    }

    @Test
    public void changePasswordIsCheckedInTheAppAndByTheServerThenLogOut() throws IOException {
        MainActivity activity = start().get();
        tap(activity.findViewById(R.id.tv_eng_btn));
        logIn(activity, BEN, "parkview456", false);
        waitFor(() -> shows(activity, "Ben Wong"));

        // J7: Ben has no smart office and no co-working.
        View profile = page(activity).getView();
        assertTrue(shows(activity, "Green Leaf Design Co"));
        assertEquals(View.GONE, profile.findViewById(R.id.llsmart_office_container).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.ll_codework_box).getVisibility());

        // J9
        tap(profile.findViewById(R.id.tv_change_password));
        ChangePasswordFragment page = (ChangePasswordFragment) page(activity);
        View form = page.getView();
        ((EditText) form.findViewById(R.id.ed_old_password)).setText("parkview456");
        ((EditText) form.findViewById(R.id.ed_new_password)).setText("meadow789");
        ((EditText) form.findViewById(R.id.ed_new_password_again)).setText("meadow780");
        // The mismatch is refused before any request, which is why the dialog is read straight
        // away with no waitFor.
        tap(form.findViewById(R.id.tv_ok));
        // Refused in the app: its own text, not the server's ("The new password confirmation does not match.").
        assertEquals("The new password and its confirmation do not match.", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);

        ((EditText) form.findViewById(R.id.ed_old_password)).setText("wrong");
        ((EditText) form.findViewById(R.id.ed_new_password_again)).setText("meadow789");
        tap(form.findViewById(R.id.tv_ok));
        // This attempt reaches the backend, so the test waits for its answer.
        waitFor(() -> dialog() != null);
        assertEquals("The current password is incorrect.", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);

        ((EditText) form.findViewById(R.id.ed_old_password)).setText("parkview456");
        tap(form.findViewById(R.id.tv_ok));
        waitFor(() -> dialog() != null);
        assertEquals("Your password has been changed.", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // The stand-in now takes the new password (and is given the old one back).
        JsonObject login = post("login", null, "email=" + BEN + "&password=meadow789&uuid=test");
        // Uses the token from that login to set the original password back, so tests that log in
        // with it later still succeed.
        post("resetPassword", login.get("access_token").getAsString(),
                "password=meadow789&new_password=parkview456&new_password_confirmation=parkview456");

        // J8: back on the profile, log out after confirming.
        tap(activity.findViewById(R.id.iv_back));
        assertTrue(page(activity) instanceof ProfileFragment);
        tap(page(activity).getView().findViewById(R.id.tv_log_out));
        assertEquals("Are you sure you want to log out?", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        // Logging out ends on the landing page; the wait covers the app's answer, which comes from
        // another thread.
        waitFor(() -> page(activity) instanceof LandingPageFragmentv2);
        assertEquals("", token());
        ImageView loginButton = activity.findViewById(R.id.iv_login_button);
        assertEquals(View.VISIBLE, loginButton.getVisibility());
        assertEquals(R.drawable.login01, drawableOf(loginButton));
    }

    @Test
    public void anUnauthenticatedAnswerLeadsBackHomeWithTheTokenCleared() {
        // Saved before start so the app opens already logged in, with a token the backend refuses,
        // remember-me on and a language chosen.
        AccessTokenHelper.saveTheAccessToken(RuntimeEnvironment.getApplication(), "no-longer-valid");
        DataStore.saveRememberMeSetting(true, RuntimeEnvironment.getApplication());
        DataStore.saveLanguageSelected(true, RuntimeEnvironment.getApplication());
        MainActivity activity = start().get();
        ImageView loginButton = activity.findViewById(R.id.iv_login_button);
        // The saved token alone makes the button show the logged-in icon.
        assertEquals(R.drawable.login03_eng, drawableOf(loginButton));

        // Tapping the logged-in button makes an authorized request; the backend's unauthenticated
        // answer makes the app show the re-login message, clear the token and go back to the
        // landing page.
        tap(loginButton);
        waitFor(() -> dialog() != null);
        assertEquals("Your account has been logged in on another device. Please log in again.", dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(page(activity) instanceof LandingPageFragmentv2);
        assertEquals("", token());
        // The button goes back to the logged-out icon too.
        assertEquals(R.drawable.login01, drawableOf(loginButton));
    }
}
