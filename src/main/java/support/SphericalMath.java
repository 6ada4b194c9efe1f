package support;

/**
 * Haversine helpers for great-circle distances on the unit sphere (angles in radians).
 */
final class SphericalMath {
    private SphericalMath() {
    }

    /** The haversine of x: sin²(x / 2). */
    private static double haversine(double x) {
        double sinHalf = Math.sin(x * 0.5);
        return sinHalf * sinHalf;
    }

    /** The angle whose haversine is h: 2·asin(√h). */
    static double arcHaversine(double h) {
        return 2 * Math.asin(Math.sqrt(h));
    }

    /** The haversine of the central angle between two points, given their latitudes and the longitude difference. */
    static double haversineDistance(double latitudeA, double latitudeB, double deltaLongitude) {
        return haversine(latitudeA - latitudeB) + haversine(deltaLongitude) * Math.cos(latitudeA) * Math.cos(latitudeB);
    }
}
