/*
 * Holds a candidate pattern center and its module size, matches new detections against it and
 * merges them by averaging.
 */
package o;

import com.google.zxing.ResultPoint;

public final class EstimatedPattern extends ResultPoint {
    private final float estimatedModuleSize;

    EstimatedPattern(float x, float y, float moduleSize) {
        super(x, y);
        this.estimatedModuleSize = moduleSize;
    }

    /**
     * Arguments are size, y, x; a match needs both coordinates within one module size and sizes
     * differing by at most 1 or by at most the stored size.
     */
    boolean isNear(float moduleSize, float y, float x) {
        if (Math.abs(y - getY()) <= moduleSize && Math.abs(x - getX()) <= moduleSize) {
            float abs = Math.abs(moduleSize - this.estimatedModuleSize);
            if (abs <= 1.0f || abs <= this.estimatedModuleSize) {
                return true;
            }
        }
        return false;
    }

    EstimatedPattern combine(float y, float x, float moduleSize) {
        return new EstimatedPattern((getX() + x) / 2.0f, (getY() + y) / 2.0f, (this.estimatedModuleSize + moduleSize) / 2.0f);
    }
}
