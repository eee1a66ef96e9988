package com.dradavex.hcommerce.API.GsonObject;

/**
 * Error body of the token calls whose HTTP errors carry {"error": ...}.
 */
public class ErrorObject2 {

    private String error;

    public String getError() {
        return error;
    }
}
