package com.dradavex.hcommerce;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubbackend.Backend;

/**
 * Starts the backend stand-in (stubs/backend) and points the app at it. ApiManager reads
 * hcommerce.backend once, so call this before the app's first API use. Robolectric loads the app's
 * and the test's classes anew per sandbox (StartApp's graphics mode has its own), so each sandbox
 * starts its own stand-in and its ApiManager reads that one's address.
 */
public class TestBackend {

    /** The stand-in of this sandbox, once url() has started it. */
    public static Backend backend;

    public static String url() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
                System.setProperty("hcommerce.backend", backend.baseUrl());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return backend.baseUrl();
    }
}
