/*
 * Fits piecewise-linear curves through keyed samples. timePoints holds the ascending keys, and
 * values holds one row of coordinates per key at the same index. Each getPos variant finds the
 * segment around t and blends its two rows. Outside the key range it either holds the end row or,
 * when extrapolate is set, extends the line using the end segment's slope from getSlope. The array
 * overloads write that slope into the per-instance slopeTemp buffer before reading it back.
 */
package o;

import androidx.constraintlayout.core.motion.utils.CurveFit;

public class SplineCurveFit extends CurveFit {
    double[] slopeTemp;
    /**
     * When true, positions outside the key range continue along the end segment; when false, they
     * clamp to the end row.
     */
    private boolean extrapolate = true;
    private double[] timePoints;
    private double totalLength = Double.NaN;
    private double[][] values;

    /**
     * Keeps the caller's arrays by reference, so later changes to them show through. times must
     * ascend, points needs at least one row, and each row must have the same length.
     */
    public SplineCurveFit(double[] times, double[][] points) {
        int length = times.length;
        int dimensions = points[0].length;
        this.slopeTemp = new double[dimensions];
        this.timePoints = times;
        this.values = points;
        if (dimensions > 2) {
            double lastX = 0.0d;
            double lastY = 0.0d;
            int i = 0;
            while (i < times.length) {
                double x = points[i][0];
                double y = points[i][0];
                if (i > 0) {
                    Math.hypot(x - lastX, y - lastY);
                }
                i++;
                lastX = x;
                lastY = y;
            }
            // totalLength becomes 0 only when rows have more than two coordinates; otherwise it
            // stays NaN.
            this.totalLength = 0.0d;
        }
    }

    @Override
    public double[] getTimePoints() {
        return this.timePoints;
    }

    @Override
    public double getSlope(double t, int dimension) {
        double[] times = this.timePoints;
        int length = times.length;
        // Clamping t means any slope outside the range equals the slope of the first or last
        // segment.
        if (t < times[0]) {
            t = times[0];
        } else if (t >= times[length - 1]) {
            t = times[length - 1];
        }
        int next;
        for (int i = 0; i < length - 1; i = next) {
            double[] points = this.timePoints;
            next = i + 1;
            // The first segment ending at or past t supplies a finite difference. For times {0, 1,
            // 3} and values {0, 2, 8}, t = 2 picks segment 1..3 and returns (8 - 2) / 2 = 3.
            if (t <= points[next]) {
                double span = points[next] - points[i];
                return (this.values[next][dimension] - this.values[i][dimension]) / span;
            }
        }
        // Reached when there is a single key and so no segment exists.
        return 0.0d;
    }

    @Override
    public void getPos(double t, double[] result) {
        double[] times = this.timePoints;
        int length = times.length;
        int dimensions = this.values[0].length;
        int j = 0;
        // With the same data, extrapolating to t = 4 gives 8 + (4 - 3) * 3 = 11, while clamping
        // would give 8.
        if (this.extrapolate) {
            if (t <= times[0]) {
                getSlope(times[0], this.slopeTemp);
                for (int k = 0; k < dimensions; k++) {
                    result[k] = this.values[0][k] + ((t - this.timePoints[0]) * this.slopeTemp[k]);
                }
                return;
            }
            int last = length - 1;
            if (t >= times[last]) {
                getSlope(times[last], this.slopeTemp);
                for (; j < dimensions; j++) {
                    result[j] = this.values[last][j] + ((t - this.timePoints[last]) * this.slopeTemp[j]);
                }
                return;
            }
        } else {
            if (t <= times[0]) {
                for (int k = 0; k < dimensions; k++) {
                    result[k] = this.values[0][k];
                }
                return;
            }
            int last = length - 1;
            if (t >= times[last]) {
                for (; j < dimensions; j++) {
                    result[j] = this.values[last][j];
                }
                return;
            }
        }
        int next;
        for (int i = 0; i < length - 1; i = next) {
            // An exact key match copies that row; since ratio is then 0, the blend below writes
            // the same values again.
            if (t == this.timePoints[i]) {
                for (int k = 0; k < dimensions; k++) {
                    result[k] = this.values[i][k];
                }
            }
            double[] points = this.timePoints;
            next = i + 1;
            if (t < points[next]) {
                // Linear blend: for t = 2 between keys 1 and 3, ratio = 0.5, and rows 2 and 8 give
                // 5.
                double ratio = (t - points[i]) / (points[next] - points[i]);
                // j is still 0 here because every branch that advanced it has already returned.
                for (; j < dimensions; j++) {
                    double[][] data = this.values;
                    result[j] = (data[i][j] * (1.0d - ratio)) + (data[next][j] * ratio);
                }
                return;
            }
        }
    }

    /**
     * Same steps as the double[] overload, narrowing each coordinate to float only after the
     * double arithmetic.
     */
    @Override
    public void getPos(double t, float[] result) {
        double[] times = this.timePoints;
        int length = times.length;
        int dimensions = this.values[0].length;
        int j = 0;
        if (this.extrapolate) {
            if (t <= times[0]) {
                getSlope(times[0], this.slopeTemp);
                for (int k = 0; k < dimensions; k++) {
                    result[k] = (float) (this.values[0][k] + ((t - this.timePoints[0]) * this.slopeTemp[k]));
                }
                return;
            }
            int last = length - 1;
            if (t >= times[last]) {
                getSlope(times[last], this.slopeTemp);
                for (; j < dimensions; j++) {
                    result[j] = (float) (this.values[last][j] + ((t - this.timePoints[last]) * this.slopeTemp[j]));
                }
                return;
            }
        } else {
            if (t <= times[0]) {
                for (int k = 0; k < dimensions; k++) {
                    result[k] = (float) this.values[0][k];
                }
                return;
            }
            int last = length - 1;
            if (t >= times[last]) {
                for (; j < dimensions; j++) {
                    result[j] = (float) this.values[last][j];
                }
                return;
            }
        }
        int next;
        for (int i = 0; i < length - 1; i = next) {
            if (t == this.timePoints[i]) {
                for (int k = 0; k < dimensions; k++) {
                    result[k] = (float) this.values[i][k];
                }
            }
            double[] points = this.timePoints;
            next = i + 1;
            if (t < points[next]) {
                double ratio = (t - points[i]) / (points[next] - points[i]);
                for (; j < dimensions; j++) {
                    double[][] data = this.values;
                    result[j] = (float) ((data[i][j] * (1.0d - ratio)) + (data[next][j] * ratio));
                }
                return;
            }
        }
    }

    @Override
    public double getPos(double t, int dimension) {
        double[] times = this.timePoints;
        int length = times.length;
        int i = 0;
        if (this.extrapolate) {
            if (t <= times[0]) {
                return this.values[0][dimension] + ((t - times[0]) * getSlope(times[0], dimension));
            }
            int last = length - 1;
            if (t >= times[last]) {
                return this.values[last][dimension] + ((t - times[last]) * getSlope(times[last], dimension));
            }
        } else {
            if (t <= times[0]) {
                return this.values[0][dimension];
            }
            int last = length - 1;
            if (t >= times[last]) {
                return this.values[last][dimension];
            }
        }
        int next;
        for (; i < length - 1; i = next) {
            double[] points = this.timePoints;
            // Unlike the array forms, an exact key match returns at once.
            if (t == points[i]) {
                return this.values[i][dimension];
            }
            next = i + 1;
            if (t < points[next]) {
                double ratio = (t - points[i]) / (points[next] - points[i]);
                double[][] data = this.values;
                return (data[i][dimension] * (1.0d - ratio)) + (data[next][dimension] * ratio);
            }
        }
        // Falls through to 0 when no segment brackets t, for example when t is NaN.
        return 0.0d;
    }

    @Override
    public void getSlope(double t, double[] slopes) {
        double[] times = this.timePoints;
        int length = times.length;
        int dimensions = this.values[0].length;
        int j = 0;
        // Clamping picks the first or last segment for t outside the keys; slopes is left
        // unchanged when there is only one key.
        if (t <= times[0]) {
            t = times[0];
        } else if (t >= times[length - 1]) {
            t = times[length - 1];
        }
        int i = 0;
        while (i < length - 1) {
            double[] points = this.timePoints;
            int next = i + 1;
            // Skips segments that end before t, then fills every coordinate from the first
            // matching segment and stops.
            if (!(t <= points[next])) {
                i = next;
                continue;
            }
            double span = points[next] - points[i];
            for (; j < dimensions; j++) {
                double[][] data = this.values;
                double start = data[i][j];
                slopes[j] = (data[next][j] - start) / span;
            }
            break;
        }
    }
}
