package org.fenberex.dialmyapp.app;

/**
 * Thrown when no application instance can be found for a context.
 */
public class IllegalStateAppNull extends Exception {
    public IllegalStateAppNull() {
        super("application is null");
    }
}
