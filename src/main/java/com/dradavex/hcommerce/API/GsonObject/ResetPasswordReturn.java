package com.dradavex.hcommerce.API.GsonObject;

/**
 * Body of resetPassword; status is false when the backend refused the change.
 */
public class ResetPasswordReturn {

    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
