package com.dradavex.hcommerce.API.GsonObject;

/**
 * Error body of the calls whose HTTP errors carry {"message": ...}.
 */
public class ErrorObject1 {

    private String message;

    public String getMessage() {
        return message;
    }
}
