/*
 * Holds the arrays of a Rainbow private key (coefficient matrices and vectors, the vi array and
 * the Layer array) as a java.security.PrivateKey. Arrays are stored by reference in the
 * constructor and returned by reference from the getters, so changes made through a getter change
 * this key. getEncoded packs them into a Bouncy Castle RainbowPrivateKey inside PKCS#8
 * PrivateKeyInfo, with the Rainbow identifier and a DER NULL parameter.
 */
package o;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.RainbowPrivateKey;
import org.bouncycastle.pqc.crypto.rainbow.Layer;
import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;

public class BCRainbowPrivateKey implements PrivateKey {
    private static final long serialVersionUID = 1;
    private short[][] coeffAffine;
    private short[][] coeffQuadratic;
    private short[] coeffSingular;
    private int[] vi;
    private Layer[] vis;
    private short[] z2;

    public BCRainbowPrivateKey(DecodedBytesSpec keyParams) {
        // Maps matrix A to coeffQuadratic, vector A to coeffSingular, matrix B to coeffAffine,
        // vector B to z2, the ints to vi and the views to vis.
        this(keyParams.getMatrixA(), keyParams.getVectorA(), keyParams.getMatrixB(), keyParams.getVectorB(), keyParams.getInts(), keyParams.getViews());
    }

    public BCRainbowPrivateKey(short[][] coeffQuadratic, short[] coeffSingular, short[][] coeffAffine, short[] z2, int[] vi, Layer[] vis) {
        this.coeffQuadratic = coeffQuadratic;
        this.coeffSingular = coeffSingular;
        this.coeffAffine = coeffAffine;
        this.z2 = z2;
        this.vi = vi;
        this.vis = vis;
    }

    public Layer[] getLayers() {
        return this.vis;
    }

    public short[][] getCoeffAffine() {
        return this.coeffAffine;
    }

    public short[] getCoeffSingular() {
        return this.coeffSingular;
    }

    public short[][] getCoeffQuadratic() {
        return this.coeffQuadratic;
    }

    public short[] getZ2() {
        return this.z2;
    }

    public int[] getVi() {
        return this.vi;
    }

    public boolean equals(Object other) {
        if (other == null || !(other instanceof BCRainbowPrivateKey)) {
            return false;
        }
        BCRainbowPrivateKey that = (BCRainbowPrivateKey) other;
        // The array parts are ANDed into result one by one. The layer comparison still runs
        // afterwards, even when result is already false.
        boolean result = RainbowUtil.equals(this.coeffQuadratic, that.getCoeffQuadratic()) && RainbowUtil.equals(this.coeffAffine, that.getCoeffAffine());
        if (result) {
            result &= RainbowUtil.equals(this.coeffSingular, that.getCoeffSingular());
        }
        if (result) {
            result &= RainbowUtil.equals(this.z2, that.getZ2());
        }
        if (result) {
            result &= Arrays.equals(this.vi, that.getVi());
        }
        // A differing layer count returns false before the loop, so the loop never indexes past
        // the other key's layers.
        if (this.vis.length != that.getLayers().length) {
            return false;
        }
        // Each layer is compared by its own equals, from last to first, and ANDed into result.
        for (int i = this.vis.length - 1; i >= 0; i--) {
            result &= this.vis[i].equals(that.getLayers()[i]);
        }
        return result;
    }

    public final String getAlgorithm() {
        return "Rainbow";
    }

    public byte[] getEncoded() {
        RainbowPrivateKey privateKey = new RainbowPrivateKey(this.coeffQuadratic, this.coeffSingular, this.coeffAffine, this.z2, this.vi, this.vis);
        try {
            return new PrivateKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE), privateKey).getEncoded();
        } catch (IOException e) {
            // An encoding IOException returns null, so callers must check for null.
            return null;
        }
    }

    public String getFormat() {
        return "";
    }

    public int hashCode() {
        // Starts from the layer count and folds in the five arrays with multiplier 37, using
        // Bouncy Castle's content-based Arrays.hashCode. Each layer is then added from last to
        // first. Example: one layer and all array hashes 0 give 1 * 37^5 = 69343957 before the
        // layer step, and int overflow then wraps.
        int hash = this.vis.length;
        hash = ((((((((hash * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffQuadratic)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffSingular)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.coeffAffine)) * 37) + org.bouncycastle.util.Arrays.hashCode(this.z2)) * 37 + org.bouncycastle.util.Arrays.hashCode(this.vi);
        for (int i = this.vis.length - 1; i >= 0; i--) {
            hash = hash * 37 + this.vis[i].hashCode();
        }
        return hash;
    }
}
