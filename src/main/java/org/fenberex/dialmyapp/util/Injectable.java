package org.fenberex.dialmyapp.util;

/**
 * A component that the application builds and injects: it has a name and releases what it holds
 * in destroy.
 */
public interface Injectable {
    String getName();

    void destroy();
}
