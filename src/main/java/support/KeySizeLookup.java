package support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class KeySizeLookup
    implements SignatureSizeProvider
{

    /**
     * Filled once in the static block and wrapped unmodifiable, so the shared INSTANCE cannot be
     * altered afterwards.
     */
    private static final Map KEY_SIZES;
    public static final SignatureSizeProvider INSTANCE = new KeySizeLookup();

    /**
     * Any non-positive size is reported as -1, so callers only need to test for -1. A null
     * algorithmId throws.
     */
    @Override
    public int getKeySize(AlgorithmIdentifier algorithmId)
    {
        int i = getKeySize(algorithmId.getAlgorithm());
        return i <= 0 ? -1 : i;
    }

    /**
     * Lookup relies on ASN1ObjectIdentifier equality. An identifier with no entry yields -1 rather
     * than an exception.
     */
    public int getKeySize(ASN1ObjectIdentifier oid)
    {
        Integer size = (Integer)KEY_SIZES.get(oid);
        if(size != null)
            return size.intValue();
        else
            return -1;
    }

    /**
     * Keys must be distinct. A repeated identifier would silently replace the size stored by an
     * earlier put.
     */
    static 
    {
        Map map = new HashMap();
        map.put(new ASN1ObjectIdentifier("1.2.840.113533.7.66.10"), KeySizes.keySize(128));
        map.put(KeyOidsA.KEY_192_A, KeySizes.keySize(192));
        map.put(KeyOidsA.KEY_192_B, KeySizes.keySize(192));
        map.put(KeyOidsA.KEY_64_A, KeySizes.keySize(64));
        map.put(KeyOidsA.KEY_64_B, KeySizes.keySize(64));
        map.put(KeyOidsC.KEY_128_A, KeySizes.keySize(128));
        map.put(KeyOidsC.KEY_192_A, KeySizes.keySize(192));
        map.put(KeyOidsC.KEY_256_A, KeySizes.keySize(256));
        map.put(KeyOidsC.KEY_128_B, KeySizes.keySize(128));
        map.put(KeyOidsC.KEY_192_B, KeySizes.keySize(192));
        map.put(KeyOidsC.KEY_256_B, KeySizes.keySize(256));
        map.put(KeyOidsC.KEY_128_C, KeySizes.keySize(128));
        map.put(KeyOidsC.KEY_192_C, KeySizes.keySize(192));
        map.put(KeyOidsC.KEY_256_C, KeySizes.keySize(256));
        map.put(KeyOidsC.KEY_128_D, KeySizes.keySize(128));
        map.put(KeyOidsC.KEY_192_D, KeySizes.keySize(192));
        map.put(KeyOidsC.KEY_256_D, KeySizes.keySize(256));
        map.put(KeyOidsC.KEY_128_E, KeySizes.keySize(128));
        map.put(KeyOidsC.KEY_192_E, KeySizes.keySize(192));
        map.put(KeyOidsC.KEY_256_E, KeySizes.keySize(256));
        map.put(KeyOidsD.KEY_128_A, KeySizes.keySize(128));
        map.put(KeyOidsD.KEY_192_A, KeySizes.keySize(192));
        map.put(KeyOidsD.KEY_256_A, KeySizes.keySize(256));
        map.put(KeyOidsD.KEY_128_B, KeySizes.keySize(128));
        map.put(KeyOidsD.KEY_192_B, KeySizes.keySize(192));
        map.put(KeyOidsD.KEY_256_B, KeySizes.keySize(256));
        map.put(KeyOidsE.KEY_128_A, KeySizes.keySize(128));
        map.put(KeyOidsB.KEY_64_A, KeySizes.keySize(64));
        map.put(KeyOidsF.KEY_256_A, KeySizes.keySize(256));
        KEY_SIZES = Collections.unmodifiableMap(map);
    }
}
