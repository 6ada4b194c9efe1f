/*
 * Gathers points of percent, tangent, slope, weight and value; build sorts them by percent and
 * loads them into a nested Spline that answers value and derivative queries. Spline hands each
 * percent/100 and its tangent to an Oscillator, and interpolates slope, weight and value over
 * percent with CurveFit when there are two or more points. A query returns the interpolated slope
 * plus the oscillator's output, taken with the interpolated weight, times the interpolated value.
 * All points go in before build, and queries come after it.
 */
package support;

import androidx.constraintlayout.core.motion.utils.CurveFit;
import androidx.constraintlayout.core.motion.utils.Oscillator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Collects keyed points and builds a spline from them for value and derivative lookups.
 */
public abstract class CurveBuilder {

    /**
     * The aux overload of addPoint calls this after mode and type change but before tag does, so
     * an override reading tag sees the earlier call's tag.
     */
    protected void onPointAdded(Object aux) {

    }

    static class Point {
        int percent;
        float tangent;
        float slope;
        float weight;
        float value;

        public Point(int percent, float tangent, float slope, float weight, float value) {
            this.percent = percent;
            this.value = value;
            this.slope = slope;
            this.tangent = tangent;
            this.weight = weight;
        }

    }

    private Spline spline;
    private CurveFit curve;
    private String name;

    public boolean isSplineMode() {
        return mode == 1;
    }

    @Override
    public String toString() {
        // Name "x" and one point at percent 50 with value 1.256 give "x[50 , 1.26] ".
        String str = name;
        DecimalFormat df = new DecimalFormat("##.##");
        for (Point p : points) {
            str = str + "[" + p.percent + " , " + df.format(p.value) + "] ";
        }
        return str;
    }

    /**
     * The mode to use for spline.
     */
    public int mode = 0;
    private int type = 0;

    private String tag = null;

    public void setName(String s) {
        name = s;
    }

    /**
     * Needs build to have run with at least one point; until then spline is null and this throws
     * NullPointerException.
     */
    public float getValue(float x) {
        return (float) spline.getValue(x);
    }

    public float getDerivative(float x) {
        return (float) spline.getDerivative(x);
    }


    ArrayList<Point> points = new ArrayList<>();

    public void addPoint(int percent, int type, String tag, int mode, float tangent, float slope, float weight, float value,
                         Object aux) {
        points.add(new Point(percent, tangent, slope, weight, value));
        if (mode != -1) {
            this.mode = mode;
        }
        // Type and tag are replaced on each call, so the last point's type and tag configure the
        // whole Spline.
        this.type = type;
        onPointAdded(aux);
        this.tag = tag;
    }

    public void addPoint(int percent, int type, String tag, int mode, float tangent, float slope, float weight, float value) {
        points.add(new Point(percent, tangent, slope, weight, value));
        if (mode != -1) {
            this.mode = mode;
        }
        this.type = type;
        this.tag = tag;
    }

    /**
     * once we have finished adding points we can build the access functions
     *
     * @param totalLength
     */
    public void build(float totalLength) {
        int count = points.size();
        if (count == 0) {
            return;
        }
        // Stable sort by percent, so xs ends up ascending, which Spline.build relies on when it
        // compares xs[0] and the last entry with 0 and 1.
        Collections.sort(points, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return comparePercent((Point) o1, (Point) o2);
            }

            public int comparePercent(Point p1, Point p2) {
                return Integer.compare(p1.percent, p2.percent);
            }
        });
        double[] time = new double[count];
        double[][] values = new double[count][3];

        spline = new Spline(type, tag, mode, count);
        int i = 0;
        for (Point p : points) {
            time[i] = p.tangent * .01;
            values[i][0] = p.value;
            values[i][1] = p.slope;
            values[i][2] = p.weight;
            spline.setPoint(i, p.percent, p.tangent, p.slope, p.weight, p.value);
            i++;
        }
        spline.build(totalLength);
        curve = CurveFit.get(0, time, values);
    }

    static class Spline {
        CurveFit curve;
        Oscillator solver = new Oscillator();
        float lastX;

        private final int kindA = 0;
        private final int kindB = 1;
        private final int kindC = 2;

        int type;

        float[] ys;
        double[] xs;
        float[] tangents;
        float[] slopes;
        float[] weights;
        private final int mode;
        float[] derivatives;


        Spline(int type, String tag, int mode, int count) {
            this.type = type;
            this.mode = mode;
            solver.setType(type, tag);
            ys = new float[count];
            xs = new double[count];
            tangents = new float[count];
            slopes = new float[count];
            weights = new float[count];
            derivatives = new float[count];
        }

        double[] coeffs;
        double[] tmp;

        public double getValue(float x) {
            if (curve != null) {
                curve.getPos(x, coeffs);
            } else {
                coeffs[0] = slopes[0];
                coeffs[1] = weights[0];
                coeffs[2] = ys[0];
            }
            // One point with slope 1, weight 0 and value 2 has no curve, so this returns 1 +
            // solver.getValue(x, 0) * 2.
            return coeffs[0] + solver.getValue(x, coeffs[1]) * coeffs[2];
        }


        public double getDerivative(float x) {
            if (curve != null) {
                curve.getSlope(x, tmp);
                curve.getPos(x, coeffs);
            } else {
                tmp[0] = 0;
                tmp[1] = 0;
                tmp[2] = 0;
                coeffs[0] = slopes[0];
                coeffs[1] = weights[0];
                coeffs[2] = ys[0];
            }
            // Product rule on getValue's expression, with tmp holding the derivatives of slope,
            // weight and value; for a single point tmp is zero and only the getSlope term remains.
            return tmp[0] + solver.getValue(x, coeffs[1]) * tmp[2]
                    + solver.getSlope(x, coeffs[1], tmp[1]) * coeffs[2];
        }


        public void setPoint(int count, int x, float tangent, float slope, float weight, float y) {
            xs[count] = x / 100.0;
            tangents[count] = tangent;
            slopes[count] = slope;
            weights[count] = weight;
            ys[count] = y;
        }

        public void build(float totalLength) {
            this.lastX = totalLength;
            double[][] values = new double[xs.length][3];
            // ys.length + 2 is at least 3 once there is a point, room for the three components
            // that getPos and getSlope write.
            coeffs = new double[ys.length + 2];
            tmp = new double[ys.length + 2];
            // With a first point at percent 20, xs[0] is 0.2, so the oscillator also gets a point
            // at 0 carrying the first tangent; the last tangent is placed at 1 in the same way.
            if (xs[0] > 0) {
                solver.addPoint(0, tangents[0]);
            }
            if (xs[xs.length - 1] < 1) {
                solver.addPoint(1, tangents[tangents.length - 1]);
            }
            for (int i = 0; i < values.length; i++) {
                values[i][0] = slopes[i];
                values[i][1] = weights[i];
                values[i][2] = ys[i];
                solver.addPoint(xs[i], tangents[i]);
            }
            solver.normalize();
            if (xs.length > 1) {
                curve = CurveFit.get(0, xs, values);
            } else {
                curve = null;
            }

        }
    }


}
