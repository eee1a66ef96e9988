/*
 * Callback interface whose single no-argument method, handleUnauthorised, implementers fill with
 * their own handling.
 */
package com.dradavex.hcommerce.BaseClass;

public interface UnauthorisedHandler {
    void handleUnauthorised();
}
