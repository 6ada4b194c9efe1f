/*
 * Builds 3x3 projective transforms that map one quadrilateral onto another and applies them to 2D
 * points. squareToQuad solves for the matrix that takes the unit square corners (0,0), (1,0),
 * (1,1), (0,1) to four given points. quadToSquare inverts that through the adjugate, and
 * quadToQuad chains the two. Instances are immutable, while mapPoints writes its results back into
 * the caller's array.
 */
package o;

/**
 * Represents perspective transform
 */
public final class PerspectiveMatrix {

    /**
     * Fields are named m followed by row then column; mapPoints builds x' from m00, m01 and m02,
     * and the homogeneous weight from m20, m21 and m22.
     */
    private final float m00, m10, m20;
    private final float m01, m11, m21;
    private final float m02, m12, m22;

    /**
     * The arguments come in row-major order, unlike the column-grouped field declarations.
     */
    private PerspectiveMatrix(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
        this.m00 = m00;
        this.m10 = m10;
        this.m20 = m20;

        this.m01 = m01;
        this.m11 = m11;
        this.m21 = m21;

        this.m02 = m02;
        this.m12 = m12;
        this.m22 = m22;
    }

    public static PerspectiveMatrix quadToQuad(
        float x0, float y0,
        float x1, float y1,
        float x2, float y2,
        float x3, float y3,
        float x0p, float y0p,
        float x1p, float y1p,
        float x2p, float y2p,
        float x3p, float y3p) {
        PerspectiveMatrix quadToSquare = quadToSquare(x0, y0, x1, y1, x2, y2, x3, y3);
        PerspectiveMatrix squareToQuad = squareToQuad(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p);
        // times applies its argument first, so points go from the source quad to the unit square,
        // then from the unit square to the target quad.
        return squareToQuad.times(quadToSquare);
    }

    public void mapPoints(float[] points) {
        int length = points.length;
        for (int i = 0; i < length; i += 2) {
            final float x = points[i];
            final float y = points[i + 1];
            // Projective divide: a point where w is 0 gets infinite or NaN coordinates. points
            // holds interleaved x,y pairs and must have an even length.
            final float w = m20 * x + m21 * y + m22;
            points[i] = (m00 * x + m01 * y + m02) / w;
            points[i + 1] = (m10 * x + m11 * y + m12) / w;
        }
    }

    public static PerspectiveMatrix squareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float dx3 = x0 - x1 + x2 - x3;
        float dy3 = y0 - y1 + y2 - y3;
        // When the quad is a parallelogram the bottom row stays 0, 0, 1; for example, the unit
        // square itself gives the identity matrix.
        if (dx3 == 0.0f && dy3 == 0.0f) {
            /* Affine. */
            return new PerspectiveMatrix(
                x1 - x0, x2 - x1, x0,
                y1 - y0, y2 - y1, y0,
                0.0f, 0.0f, 1.0f
            );
        } else {
            float dx1 = x1 - x2;
            float dx2 = x3 - x2;
            float dy1 = y1 - y2;
            float dy2 = y3 - y2;

            // This is zero when the edges leaving corner 2 are parallel, which makes a and b
            // infinite or NaN.
            float denominator = dx1 * dy2 - dx2 * dy1;
            float a = (dx3 * dy2 - dx2 * dy3) / denominator;
            float b = (dx1 * dy3 - dx3 * dy1) / denominator;

            return new PerspectiveMatrix(
                x1 - x0 + a * x1, x3 - x0 + b * x3, x0,
                y1 - y0 + a * y1, y3 - y0 + b * y3, y0,
                a, b, 1.0f
            );
        }
    }

    public static PerspectiveMatrix quadToSquare(
        float x0, float y0,
        float x1, float y1,
        float x2, float y2,
        float x3, float y3
    ) {
        // The adjugate equals the inverse scaled by the determinant, and that common scale cancels
        // in the divide by w, so no determinant is needed.
        return squareToQuad(x0, y0, x1, y1, x2, y2, x3, y3).adjoint();
    }

    PerspectiveMatrix adjoint() {
        /* Adjugate matrix. */
        return new PerspectiveMatrix(
            m11 * m22 - m21 * m12, m21 * m02 - m01 * m22, m01 * m12 - m11 * m02,
            m20 * m12 - m10 * m22, m22 * m00 - m20 * m02, m02 * m10 - m12 * m00,
            m10 * m21 - m20 * m11, m20 * m01 - m21 * m00, m00 * m11 - m10 * m01
        );
    }

    PerspectiveMatrix times(PerspectiveMatrix matrix) {
        return new PerspectiveMatrix(
            m00 * matrix.m00 + m01 * matrix.m10 + m02 * matrix.m20,
            m00 * matrix.m01 + m01 * matrix.m11 + m02 * matrix.m21,
            m00 * matrix.m02 + m01 * matrix.m12 + m02 * matrix.m22,

            m10 * matrix.m00 + m11 * matrix.m10 + m12 * matrix.m20,
            m10 * matrix.m01 + m11 * matrix.m11 + m12 * matrix.m21,
            m10 * matrix.m02 + m11 * matrix.m12 + m12 * matrix.m22,

            m20 * matrix.m00 + m21 * matrix.m10 + m22 * matrix.m20,
            m20 * matrix.m01 + m21 * matrix.m11 + m22 * matrix.m21,
            m20 * matrix.m02 + m21 * matrix.m12 + m22 * matrix.m22
        );
    }
}
