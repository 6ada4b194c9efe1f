/*
 * Turns an animation fraction into an eased value by sampling a path, such as the cubic curve from
 * (0,0) to (1,1) that makePath builds. The samples go into parallel x and y tables once, at
 * construction. Each query then binary searches x and interpolates linearly in y.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

class PathInterpolatorImpl implements Interpolator {
    private final float[] xs;
    private final float[] ys;

    private static Path makePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.cubicTo(x1, y1, x2, y2, 1.0f, 1.0f);
        return path;
    }

    PathInterpolatorImpl(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        // Takes a sample roughly every 0.002 of arc length, plus one endpoint. A path of length 2
        // gives about 1001 points, so longer paths use more memory.
        int pointCount = ((int) (length / 0.002f)) + 1;
        this.xs = new float[pointCount];
        this.ys = new float[pointCount];
        float[] position = new float[2];
        for (int i = 0; i < pointCount; i++) {
            pathMeasure.getPosTan((((float) i) * length) / ((float) (pointCount - 1)), position, null);
            this.xs[i] = position[0];
            this.ys[i] = position[1];
        }
    }

    PathInterpolatorImpl(float x1, float y1, float x2, float y2) {
        this(makePath(x1, y1, x2, y2));
    }

    @Override
    public float getInterpolation(float t) {
        if (t <= 0.0f) {
            return 0.0f;
        }
        if (t >= 1.0f) {
            return 1.0f;
        }
        // binary search for the segment containing t
        int low = 0;
        int high = this.xs.length - 1;
        // Narrows until high = low + 1, keeping xs[low] <= t < xs[high]. This relies on xs never
        // decreasing along the path.
        while (high - low > 1) {
            int mid = (low + high) / 2;
            if (t < this.xs[mid]) {
                high = mid;
            } else {
                low = mid;
            }
        }
        float[] xValues = this.xs;
        float range = xValues[high] - xValues[low];
        // Two samples with equal x (a vertical step) would divide by zero, so the lower sample's y
        // is returned instead.
        if (range == 0.0f) {
            return this.ys[low];
        }
        float fraction = (t - xValues[low]) / range;
        float[] yValues = this.ys;
        float start = yValues[low];
        return start + (fraction * (yValues[high] - start));
    }
}
