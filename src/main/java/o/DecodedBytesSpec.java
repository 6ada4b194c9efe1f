/*
 * Bundles two short matrices, two short vectors, an int array and a Rainbow Layer array into a
 * KeySpec, which the getters return unchanged.
 */
package o;

import java.security.spec.KeySpec;

import org.bouncycastle.pqc.crypto.rainbow.Layer;

public class DecodedBytesSpec
        implements KeySpec {
    private short[][] matrixA;
    private short[] vectorA;
    private short[][] matrixB;
    private short[] vectorB;
    private int[] ints;
    private Layer[] views;

    /**
     * Keeps the caller's array references as given, so later changes to those arrays show through
     * every getter.
     */
    public DecodedBytesSpec(short[][] a, short[] vectora, short[][] b, short[] vector2b, int[] ints, Layer[] views) {
        matrixA = a;
        vectorA = vectora;
        matrixB = b;
        vectorB = vector2b;
        this.ints = ints;
        this.views = views;
    }

    public int[] getInts() {
        return ints;
    }

    public short[][] getMatrixB() {
        return matrixB;
    }

    public Layer[] getViews() {
        return views;
    }

    public short[][] getMatrixA() {
        return matrixA;
    }

    public short[] getVectorA() {
        return vectorA;
    }

    public short[] getVectorB() {
        return vectorB;
    }
}
