/*
 * Wraps Bouncy Castle McEliecePrivateKeyParameters as a java.security.PrivateKey, and each getter
 * reads through the wrapped object. getEncoded rebuilds a McEliecePrivateKey ASN.1 structure from
 * the same seven values and wraps it in PKCS#8 PrivateKeyInfo under the McEliece object
 * identifier. equals and hashCode use all seven values.
 */
package o;

import java.io.IOException;
import java.security.PrivateKey;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.pqc.asn1.McEliecePrivateKey;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.crypto.mceliece.McEliecePrivateKeyParameters;
import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.math.linearalgebra.Permutation;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;

public class BCMcEliecePrivateKey implements CipherParameters, PrivateKey {
    private static final long serialVersionUID = 1;
    private McEliecePrivateKeyParameters params;

    /**
     * The parameters object is stored as given. Every getter, equals, hashCode and getEncoded call
     * methods on it, so a null here fails on first use.
     */
    public BCMcEliecePrivateKey(McEliecePrivateKeyParameters params) {
        this.params = params;
    }

    public Permutation getP2() {
        return this.params.getP2();
    }

    public Permutation getP1() {
        return this.params.getP1();
    }

    public int getN() {
        return this.params.getN();
    }

    public PolynomialGF2mSmallM getGoppaPoly() {
        return this.params.getGoppaPoly();
    }

    public GF2mField getField() {
        return this.params.getField();
    }

    public int getK() {
        return this.params.getK();
    }

    public GF2Matrix getSInv() {
        return this.params.getSInv();
    }

    public boolean equals(Object o) {
        if (!(o instanceof BCMcEliecePrivateKey)) {
            return false;
        }
        BCMcEliecePrivateKey other = (BCMcEliecePrivateKey) o;
        // Compares n and k first, then field, Goppa polynomial, SInv and both permutations, and &&
        // stops at the first mismatch. Objects of other classes, and null, are unequal.
        return getN() == other.getN() && getK() == other.getK() && getField().equals(other.getField()) && getGoppaPoly().equals(other.getGoppaPoly()) && getSInv().equals(other.getSInv()) && getP1().equals(other.getP1()) && getP2().equals(other.getP2());
    }

    public String getAlgorithm() {
        return "McEliece";
    }

    public byte[] getEncoded() {
        McEliecePrivateKey privateKey = new McEliecePrivateKey(this.params.getN(), this.params.getK(), this.params.getField(), this.params.getGoppaPoly(), this.params.getP1(), this.params.getP2(), this.params.getSInv());
        try {
            return new PrivateKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.mcEliece), privateKey).getEncoded();
        } catch (IOException e) {
            // An encoding IOException returns null instead of an exception.
            return null;
        }
    }

    public String getFormat() {
        return "";
    }

    public int hashCode() {
        // Folds k, n, field, Goppa polynomial, P1, P2 and SInv in that order with multiplier 37.
        // The order differs from equals, but the values are the same.
        return (((((((((((this.params.getK() * 37) + this.params.getN()) * 37) + this.params.getField().hashCode()) * 37) + this.params.getGoppaPoly().hashCode()) * 37) + this.params.getP1().hashCode()) * 37) + this.params.getP2().hashCode()) * 37) + this.params.getSInv().hashCode();
    }
}
