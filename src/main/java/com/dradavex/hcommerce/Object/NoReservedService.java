/*
 * Holds one message string set at construction and read through getMessage.
 */
package com.dradavex.hcommerce.Object;

public class NoReservedService {

    private String message;

    public NoReservedService(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
