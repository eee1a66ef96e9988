package com.dradavex.hcommerce;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubbackend.Backend;

/**
 * Starts the backend stand-in (stubs/backend) once per JVM and points the app at it. ApiManager
 * reads hcommerce.backend once, so call this before the app's first API use. Robolectric loads
 * test classes anew per sandbox, so the guard is the system property, not a field.
 */
public class TestBackend {

    public static String url() {
        if (System.getProperty("hcommerce.backend") == null) {
            try {
                System.setProperty("hcommerce.backend", Backend.start(0).baseUrl());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return System.getProperty("hcommerce.backend");
    }
}
