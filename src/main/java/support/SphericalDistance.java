/*
 * Computes great-circle distance between two map points: angleRadians converts both coordinates to
 * radians, centralAngle passes them through SphericalMath's haversine helpers, and distance scales
 * the resulting angle.
 */
package support;

import com.google.android.gms.maps.model.LatLng;

public class SphericalDistance {
    private static double centralAngle(double latitudeA, double longitudeA, double latitudeB, double longitudeB) {
        double deltaLongitude = longitudeA - longitudeB;
        return SphericalMath.arcHaversine(
                SphericalMath.haversineDistance(latitudeA, latitudeB, deltaLongitude)
        );
    }

    static double angleRadians(LatLng a, LatLng b) {
        return centralAngle(
                Math.toRadians(a.latitude),
                Math.toRadians(a.longitude),
                Math.toRadians(b.latitude),
                Math.toRadians(b.longitude)
        );
    }

    /**
     * Great-circle distance in meters, using a mean Earth radius of 6371009 m.
     */
    public static double distance(LatLng a, LatLng b) {
        // Metres are the angle times the radius, so an angle of 0.001 rad gives about 6371 m.
        return 6371009 * SphericalDistance.angleRadians(a, b);
    }
}
