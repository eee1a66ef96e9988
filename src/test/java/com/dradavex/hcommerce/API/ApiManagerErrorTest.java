/*
 * Checks how ApiManager's two error handlers turn a Retrofit error response into the exception the
 * presenters read. Each test builds an error body with error, runs a handler through messageOf and
 * compares the message of the thrown exception's cause.
 */
package com.dradavex.hcommerce.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

/** The rule every error path rests on: an HTTP error body becomes the message the presenters show. */
public class ApiManagerErrorTest {

    /**
     * Builds an unsuccessful Retrofit response whose body is labelled JSON whatever its text is,
     * so the handlers also meet bodies that do not parse.
     */
    private static Response<Object> error(int code, String body) {
        return Response.error(code, ResponseBody.create(MediaType.get("application/json"), body));
    }

    private static String messageOf(Runnable handler) {
        try {
            handler.run();
        } catch (RuntimeException e) {
            // The presenters read e.getCause().getMessage().
            return e.getCause().getMessage();
        }
        // Reached only if the handler returned normally; fail throws, and the return below is
        // there only because Java requires a value.
        fail("the handler always throws");
        return null;
    }

    @Test
    public void messageBodyGivesItsMessage() {
        assertEquals("Email not found", messageOf(() -> ApiManager.errorMessageHandle(error(404, "{\"message\":\"Email not found\"}"))));
    }

    @Test
    public void errorBodyGivesItsErrorForAuthorizedCalls() {
        assertEquals("Unauthenticated.", messageOf(() -> ApiManager.errorMessageHandle2ForAuthorize(error(401, "{\"error\":\"Unauthenticated.\"}"))));
    }

    @Test
    public void unreadableBodyGivesERROR() {
        // HTML and plain-text bodies have no readable message, so both handlers fall back to
        // "ERROR".
        assertEquals("ERROR", messageOf(() -> ApiManager.errorMessageHandle(error(500, "<html>Server Error</html>"))));
        assertEquals("ERROR", messageOf(() -> ApiManager.errorMessageHandle2ForAuthorize(error(502, "Bad gateway"))));
    }
}
