package o;

import android.location.Location;

/**
 * Receives the outcome of LocationHelper.requestLastLocation: the last known location, or why there is none.
 */
public interface LastLocationCallback {

    void onLocation(Location location);

    void onLocationUnavailable();

    void onPermissionDenied();

    void onError(Exception exception);
}
