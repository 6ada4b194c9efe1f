/*
 * Adds a weight and a count of merged points to a CoordinatePoint. isCloseTo tests a candidate
 * position, and mergedWith returns a new point that averages the candidate in.
 */
package support;

/**
 * A point carrying a weight and the number of points merged into it.
 */
public final class WeightedPoint extends CoordinatePoint {

    private final float weight;
    private final int count;

    /**
     * Every new point starts with a count of 1.
     */
    WeightedPoint(float latitude, float longitude, float weight) {
        this(latitude, longitude, weight, 1);
    }

    private WeightedPoint(float latitude, float longitude, float weight, int count) {
        super(latitude, longitude);
        this.weight = weight;
        this.count = count;
    }

    public float getWeight() {
        return weight;
    }

    int getCount() {
        return count;
    }

    /**
     * Both coordinate differences must be within epsilon, and then |epsilon - weight| must be at
     * most 1 or at most weight. With weight 5 and epsilon 0.5, the difference 4.5 passes.
     */
    boolean isCloseTo(float epsilon, float longitude, float latitude) {
        if (Math.abs(longitude - getLongitude()) <= epsilon
                && Math.abs(latitude - getLatitude()) <= epsilon) {
            float weightDiff = Math.abs(epsilon - this.weight);
            return weightDiff <= 1 || weightDiff <= this.weight;
        }
        return false;
    }

    /**
     * Computes a running average over count + 1 points: latitude 2 with count 3, merged with
     * latitude 6, gives (2*3 + 6)/4 = 3 and count 4. The parameter order is longitude, then
     * latitude.
     */
    WeightedPoint mergedWith(float longitude, float latitude, float weight) {
        float newCount = count + 1;
        return new WeightedPoint(
                (getLatitude() * count + latitude) / newCount,
                (getLongitude() * count + longitude) / newCount,
                (this.weight * count + weight) / newCount,
                count + 1);
    }
}
