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

public class AccountTransfer implements CipherParameters, PrivateKey {
    private static final long serialVersionUID = 1;
    private McEliecePrivateKeyParameters uri;

    public AccountTransfer(McEliecePrivateKeyParameters uri) {
        this.uri = uri;
    }

    public Permutation getP2() {
        return this.uri.getP2();
    }

    public Permutation getP1() {
        return this.uri.getP1();
    }

    public int getN() {
        return this.uri.getN();
    }

    public PolynomialGF2mSmallM getGoppaPoly() {
        return this.uri.getGoppaPoly();
    }

    public GF2mField getField() {
        return this.uri.getField();
    }

    public int getK() {
        return this.uri.getK();
    }

    public GF2Matrix getSInv() {
        return this.uri.getSInv();
    }

    public boolean equals(Object o) {
        if (!(o instanceof AccountTransfer)) {
            return false;
        }
        AccountTransfer accountTransfer = (AccountTransfer) o;
        return getN() == accountTransfer.getN() && getK() == accountTransfer.getK() && getField().equals(accountTransfer.getField()) && getGoppaPoly().equals(accountTransfer.getGoppaPoly()) && getSInv().equals(accountTransfer.getSInv()) && getP1().equals(accountTransfer.getP1()) && getP2().equals(accountTransfer.getP2());
    }

    public String getAlgorithm() {
        return "McEliece";
    }

    public byte[] getEncoded() {
        McEliecePrivateKey privateKey = new McEliecePrivateKey(this.uri.getN(), this.uri.getK(), this.uri.getField(), this.uri.getGoppaPoly(), this.uri.getP1(), this.uri.getP2(), this.uri.getSInv());
        try {
            return new PrivateKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.mcEliece), privateKey).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    public String getFormat() {
        return "";
    }

    public int hashCode() {
        return (((((((((((this.uri.getK() * 37) + this.uri.getN()) * 37) + this.uri.getField().hashCode()) * 37) + this.uri.getGoppaPoly().hashCode()) * 37) + this.uri.getP1().hashCode()) * 37) + this.uri.getP2().hashCode()) * 37) + this.uri.getSInv().hashCode();
    }
}
