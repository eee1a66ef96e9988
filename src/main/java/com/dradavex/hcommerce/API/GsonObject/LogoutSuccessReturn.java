/*
 * Success flag and message of a logout; success stays false when the key is missing.
 */
package com.dradavex.hcommerce.API.GsonObject;

/**
 * Body of logout.
 */
public class LogoutSuccessReturn {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
