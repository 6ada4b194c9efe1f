package support;

/**
 * A point given by its latitude and longitude (WeightedPoint adds a weight to it).
 */
public class CoordinatePoint {

    private final float latitude;
    private final float longitude;

    CoordinatePoint(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
