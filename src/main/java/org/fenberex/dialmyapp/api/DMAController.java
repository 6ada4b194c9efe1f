package org.fenberex.dialmyapp.api;

import android.content.Context;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * The host app's switches for the library: stop it, and turn call interception on or off. The
 * switches are kept in the preferences, so receivers and jobs that wake later read the same state.
 */
public class DMAController {
    private static final String STOPPED = "DMA_STOPPED";
    private static final String INTERCEPTING = "DMA_INTERCEPTING";

    public static boolean getStoppedState(Context context) {
        return new PreferencesHolder(context).getBoolean(STOPPED, false);
    }

    public static void setStoppedState(Context context, boolean stopped) {
        new PreferencesHolder(context).putBoolean(STOPPED, stopped);
    }

    public static boolean getInterceptingState(Context context) {
        return new PreferencesHolder(context).getBoolean(INTERCEPTING, true);
    }

    public static void setInterceptingState(Context context, boolean intercepting) {
        new PreferencesHolder(context).putBoolean(INTERCEPTING, intercepting);
    }
}
