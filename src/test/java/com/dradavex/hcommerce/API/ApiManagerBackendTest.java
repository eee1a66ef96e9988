/*
 * Robolectric tests that call ApiManager's static methods, block on the first emitted response,
 * and check status codes, parsed bodies and the error text the authorize error handler reports.
 * Before each test, setUp calls TestBackend.url() and sets the English locale, so the literal
 * English messages below can match.
 */
package com.dradavex.hcommerce.API;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dradavex.hcommerce.API.GsonObject.DirectoryShopsInformation;
import com.dradavex.hcommerce.API.GsonObject.LoginSuccessInformation;
import com.dradavex.hcommerce.Language.LocaleHelper;
import com.dradavex.hcommerce.TestBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** ApiManager, as the presenters call it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerBackendTest {

    private static final String EMAIL = "alice@brighttrading.example";

    private Context context;

    @Before
    public void setUp() {
        TestBackend.url();
        context = RuntimeEnvironment.getApplication();
        LocaleHelper.setLocale(context, LocaleHelper.LANGUAGE_EN);
    }

    /** The message a presenter shows for an error answer of a login or token call. */
    private static String errorOf(Response<?> response) {
        try {
            // The helper expects the handler to report an error answer by throwing a
            // RuntimeException whose cause carries the message. If the handler returns normally,
            // the helper gives null, which fails any assertEquals against a message.
            ApiManager.errorMessageHandle2ForAuthorize(response);
        } catch (RuntimeException e) {
            // A RuntimeException with no cause would make this line throw a NullPointerException
            // and fail the test.
            return e.getCause().getMessage();
        }
        return null;
    }

    private static String token() {
        // Logs in with the working credentials and keeps only the access token, for tests that
        // need an authenticated call.
        return ApiManager.login(EMAIL, "harbour123", "device-1").toBlocking().first().body().getAccess_token();
    }

    @Test
    public void loginWithTheRightPasswordGivesATokenThatNamesTheTenant() {
        LoginSuccessInformation login = ApiManager.login(EMAIL, "harbour123", "device-1").toBlocking().first().body();
        assertEquals("Bearer", login.getToken_type());
        assertEquals("Alice Chan", ApiManager.getLoginedInformation(context, login.getAccess_token()).toBlocking().first().body().getSuccess().getName());
    }

    @Test
    public void loginWithAWrongPasswordGivesTheServersMessage() {
        Response<LoginSuccessInformation> response = ApiManager.login(EMAIL, "wrong", "device-1").toBlocking().first();
        // A 401 still comes back as a Response here rather than as a stream error, so the code and
        // the error body can both be read.
        assertEquals(401, response.code());
        assertEquals("These credentials do not match our records.", errorOf(response));
    }

    @Test
    public void aBadTokenIsUnauthenticated() {
        assertEquals("Unauthenticated.", errorOf(ApiManager.getMaintenances(context, "bad-token").toBlocking().first()));
    }

    @Test
    public void directoryShopsAreFilteredAndGroupedUnderTheirIndexLetters() {
        // The parameter names are swapped: building id, category id, floor id, keyword.
        assertEquals(Arrays.asList("B", "Bright Optical", "E", "Evergreen Florist"),
                names(ApiManager.getDirectoryShopsWithIndex(context, "1", 2, 2, "").toBlocking().first()));
        // With no category or floor and the keyword "ba", each letter header is followed by its
        // shops. Each header is the getFirstChara of the shop after it, and each shop shown
        // contains "ba" in some case.
        assertEquals(Arrays.asList("B", "Blue Bay Sushi", "C", "Corner Bakery", "G", "Golden Key Bank", "U", "Urban Fitness"),
                names(ApiManager.getDirectoryShopsWithIndex(context, "1", null, null, "ba").toBlocking().first()));
    }

    @Test
    public void resetPasswordWithAWrongCurrentPasswordGivesTheServersMessage() {
        assertEquals("The current password is incorrect.",
                errorOf(ApiManager.resetPassword(context, token(), "wrong", "new-pass1", "new-pass1").toBlocking().first()));
    }

    private static List<String> names(ArrayList list) {
        List<String> names = new ArrayList<>();
        for (Object o : list) {
            // Headers are plain Strings and shops are ShopsBean in the mixed list, so each element
            // becomes the text it shows; any other element type throws ClassCastException.
            names.add(o instanceof String ? (String) o : ((DirectoryShopsInformation.ShopsBean) o).getDisplay_name());
        }
        return names;
    }
}
