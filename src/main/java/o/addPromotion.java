/*
 * Pairs a wrapped set of cipher parameters with a byte array and returns both exactly as given,
 * with no copying.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;

public class addPromotion implements CipherParameters {
    private byte[] data;
    private CipherParameters wrapped;

    public addPromotion(CipherParameters key, byte[] params) {
        this.wrapped = key;
        this.data = params;
    }

    public byte[] GradientCard1() {
        return this.data;
    }

    public CipherParameters GradientDnsDTO() {
        return this.wrapped;
    }
}
