/*
 * Stand-in for AppDynamics' mobile agent (com.appdynamics.eumagent.runtime.InstrumentationCallbacks), which isn't
 * served by the package registry. Its build plugin puts these calls around each HTTP request so that the agent
 * can time it; here no agent runs, so nothing is timed or reported.
 */
package com.appdynamics.eumagent.runtime;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class InstrumentationCallbacks {

    private InstrumentationCallbacks() {
    }

    /** Called before the connection is used to send or read. */
    public static void requestAboutToBeSent(URLConnection connection) {
    }

    /** Called once the response of the connection can be read. */
    public static void requestHarvestable(HttpURLConnection connection) {
    }

    /** Called when the connection failed with an I/O error. */
    public static void networkError(HttpURLConnection connection, IOException error) {
    }
}
