/*
 * Samples a dimX by dimY binary grid from an image, one row at a time, by mapping each cell centre
 * through a perspective transform. The corner-based overload builds the transform from two
 * quadrilaterals and hands it to the transform overload.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

public final class GridSampler extends com.google.zxing.common.GridSampler {
    @Override
    public BitMatrix sampleGrid(BitMatrix image, int dimX, int dimY, float x00, float y00, float x01, float y01, float x10, float y10, float x11, float y11, float oX00, float oY00, float oX01, float oY01, float oX10, float oY10, float oX11, float oY11) throws NotFoundException {
        return sampleGrid(image, dimX, dimY, PerspectiveTransform.quadrilateralToQuadrilateral(x00, y00, x01, y01, x10, y10, x11, y11, oX00, oY00, oX01, oY01, oX10, oY10, oX11, oY11));
    }

    @Override
    public BitMatrix sampleGrid(BitMatrix image, int dimX, int dimY, PerspectiveTransform transform) throws NotFoundException {
        if (dimX <= 0 || dimY <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = new BitMatrix(dimX, dimY);
        // Two floats per cell, x then y; for dimX 3 a row starts as 0.5, y+0.5, 1.5, y+0.5, 2.5,
        // y+0.5.
        int length = dimX << 1;
        float[] points = new float[length];
        for (int y = 0; y < dimY; y++) {
            float yValue = (float) y;
            for (int x = 0; x < length; x += 2) {
                points[x] = ((float) (x / 2)) + 0.5f;
                points[x + 1] = 0.5f + yValue;
            }
            transform.transformPoints(points);
            // ZXing's check moves points just outside the image onto its edge and throws
            // NotFoundException for points further out.
            checkAndNudgePoints(image, points);
            for (int x2 = 0; x2 < length; x2 += 2) {
                try {
                    if (image.get((int) points[x2], (int) points[x2 + 1])) {
                        bits.set(x2 / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        }
        return bits;
    }
}
