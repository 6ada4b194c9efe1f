/*
 * Implements AnalyticsDataStorage by writing view and event calls to the Android info log, tagged
 * with the class's simple name, and returning empty strings for device and session ids. Each
 * method first fetches a shared static probe array and sets its own flags as it runs.
 */
package o;

import java.util.Map;
import support.CoverageProbes;
import support.AnalyticsDataStorage;

public class AnalyticsLogger implements AnalyticsDataStorage {
    private static transient /* synthetic */ boolean[] probeData;

    public AnalyticsLogger() {
        boolean[] probes = initProbes();
        probes[0] = true;
    }

    @Override // support.AnalyticsDataStorage
    public String getDeviceId() {
        boolean[] probes = initProbes();
        probes[1] = true;
        return "";
    }

    @Override // support.AnalyticsDataStorage
    public String getSessionId() {
        boolean[] probes = initProbes();
        probes[2] = true;
        return "";
    }

    @Override // support.AnalyticsDataStorage
    public void trackView(String str, Map<String, String> map) {
        boolean[] probes = initProbes();
        probes[3] = true;
        // A null map throws NullPointerException here, so flags 4 and 5 stay unset for that call.
        String message = "State: " + str + " Extras: " + map.toString();
        probes[4] = true;
        android.util.Log.i(AnalyticsLogger.class.getSimpleName(), message);
        probes[5] = true;
    }

    @Override // support.AnalyticsDataStorage
    public void trackEvent(String str, Map<String, String> map) {
        boolean[] probes = initProbes();
        probes[6] = true;
        // Same message shape as trackView but prefixed "Action:"; an empty map prints as {}.
        String message = "Action: " + str + " Extras: " + map.toString();
        probes[7] = true;
        android.util.Log.i(AnalyticsLogger.class.getSimpleName(), message);
        probes[8] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] initProbes() {
        // Reads the static field once; the nine requested probes cover indices 0 to 8 set above,
        // and the array is cached after the first call.
        boolean[] probes = probeData;
        if (probes == null) {
            probes = CoverageProbes.getProbes(8378107283191685432L, "br/com/daldadex/pelvetia/di/AnalyticsDataStorageImpl", 9);
            probeData = probes;
        }
        return probes;
    }
}
