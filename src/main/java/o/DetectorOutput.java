/*
 * Immutable detection result that carries, besides the matrix and corner points kept by
 * DetectorResult, a mirrored flag, a rotation and a dimension supplied by the caller; the getters
 * return them unchanged.
 */
package o;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class DetectorOutput extends DetectorResult {
    private final int dimension;
    private final boolean mirrored;
    private final int rotation;

    /**
     * Arguments are stored exactly as given, with no range checks.
     */
    public DetectorOutput(BitMatrix bits, ResultPoint[] points, boolean targetMirrored, int targetRotation, int targetDimension) {
        super(bits, points);
        this.mirrored = targetMirrored;
        this.rotation = targetRotation;
        this.dimension = targetDimension;
    }

    public int getDimension() {
        return this.dimension;
    }

    public int getRotation() {
        return this.rotation;
    }

    public boolean isMirrored() {
        return this.mirrored;
    }
}
