/*
 * Holds only the server's message text for a password-reminder request.
 */
package com.dradavex.hcommerce.API.GsonObject;

/**
 * Body of forgotPassword.
 */
public class ForgetPasswordReturn {

    private String message;

    public String getMessage() {
        return message;
    }
}
