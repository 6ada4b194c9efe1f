/*
 * Contract built around GoogleApiAvailabilityLight: implementations report an error, a time and
 * availability for a given instance and resolve one from a map of updaters to longs with an
 * ApiAvailabilityChecker. They also apply a long to an ApkVersion.
 */
package support;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesManifestException;
import java.util.Map;

public interface PlayStoreUpdater {
    public GooglePlayServicesManifestException getError(GoogleApiAvailabilityLight googleApiAvailabilityLight);

    public long getTime(GoogleApiAvailabilityLight googleApiAvailabilityLight);

    public GoogleApiAvailabilityLight resolve(Map<PlayStoreUpdater, Long> map, GoogleApiAvailabilityLight googleApiAvailabilityLight, ApiAvailabilityChecker googleApiAvailabilityChecker);

    /**
     * The type parameter makes callers get back the same ApkVersion subtype they pass in.
     */
    public <T extends ApkVersion> T process(T t, long j);

    public boolean isEnabled();

    public boolean isAvailable(GoogleApiAvailabilityLight googleApiAvailabilityLight);

    public boolean isUpdating();

    public GooglePlayServicesManifestException getError();
}
