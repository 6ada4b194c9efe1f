/*
 * Derives a key, or a key and an IV, by hashing the inherited firstBytes and secondBytes with the
 * given digest and then rehashing the result until mode passes are done. Sizes are asked for in
 * bits. Both select methods take their bytes from a single digest output, so the request must fit
 * in one digest size.
 */
package support;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class KdfCounterGenerator
    extends CharEncoder
{
    /**
     * The same digest is used by every call; doFinal resets it, so each derivation starts from a
     * fresh state.
     */
    private Digest digest;

    public KdfCounterGenerator(Digest digest)
    {
        this.digest = digest;
    }

    /**
     * Hashes firstBytes then secondBytes once, then rehashes the result. With mode = 3 that is three digest
     * passes. Any mode of 1 or less gives exactly one pass.
     */
    private byte[] computeDerived()
    {
        int digestSize = digest.getDigestSize();
        byte[] dig = new byte[digestSize];

        digest.update(firstBytes, 0, firstBytes.length);
        digest.update(secondBytes, 0, secondBytes.length);
        digest.doFinal(dig, 0);

        int round = 1;

        while (round < mode)
        {
            digest.update(dig, 0, digestSize);
            digest.doFinal(dig, 0);
            round++;
        }

        return dig;
    }

    @Override
    public CipherParameters select(int n)
    {
        // Bits become bytes by integer division, so 128 gives 16 and 130 also gives 16.
        int l = n / 8;

        if (l > digest.getDigestSize())
        {
            throw new IllegalArgumentException("Can't generate a derived key " + l + " bytes long.");
        }

        return new KeyParameter(computeDerived(), 0, l);
    }

    @Override
    public CipherParameters select(int n, int ivlen)
    {
        int l = n / 8;
        int ivl = ivlen / 8;
        // Key and IV are cut from one digest output, so their sum must fit. With a 32-byte digest,
        // a 128-bit key plus a 128-bit IV is 16 + 16 = 32 bytes and passes.
        int l2 = l + ivl;

        if (l2 > digest.getDigestSize())
        {
            throw new IllegalArgumentException("Can't generate a derived key " + l2 + " bytes long.");
        }

        byte[] dig = computeDerived();
        // The key takes bytes 0 to l-1 of the array, and the IV takes the next ivl bytes of the
        // same array.
        return new ParametersWithIV(new KeyParameter(dig, 0, l), dig, l, ivl);
    }
}
