package o;

class Haversine {
    // Haversine-formula helpers for great-circle distances on a sphere; angles in radians.

    static double hav(double x) {
        double sinHalf = Math.sin(x * 0.5);
        return sinHalf * sinHalf;
    }

    /**
     * h must lie in [0, 1]. Outside that range sqrt or asin yields NaN. The result lies in [0, π].
     */
    static double inv_haversin(double h) {
        return 2 * Math.asin(Math.sqrt(h));
    } // radians

    // Haversine of the central angle between two points, given both latitudes and the longitude difference.
    static double distance(double lat1, double lat2, double long1) {
        return hav((lat1 - lat2)) + hav((long1)) * Math.cos(lat1) * Math.cos(lat2);
    }
}
