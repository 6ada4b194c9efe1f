/*
 * Maps symmetric cipher and key-wrap algorithm identifiers to their key sizes in bits through a
 * fixed table built once when the class loads. Any identifier missing from the table gives -1. The
 * AlgorithmIdentifier overload reads only the identifier's OID, ignores its parameters, and passes
 * the OID to the other overload. The shared INSTANCE serves callers that want the
 * SecretKeySizeProvider interface.
 */
package support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.kisa.KISAObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.ntt.NTTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.SecretKeySizeProvider;
import org.bouncycastle.util.Integers;

public class KeySizeLookup
    implements SecretKeySizeProvider
{

    /**
     * Holds ASN1ObjectIdentifier keys and Integer values. It is wrapped as unmodifiable at the end
     * of the static block, so no lookup sees it change.
     */
    private static final Map KEY_SIZES;
    /**
     * This is built before the static block runs. That works because neither construction nor the
     * constructor reads KEY_SIZES.
     */
    public static final SecretKeySizeProvider INSTANCE = new KeySizeLookup();

    @Override
    public int getKeySize(AlgorithmIdentifier algorithmId)
    {
        int i = getKeySize(algorithmId.getAlgorithm());
        // Every stored size is positive, so this mapping only ever passes through the -1 that the
        // lookup already returns for unknown identifiers.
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

    static 
    {
        // A plain HashMap is filled first and published only once it is complete, through the
        // unmodifiable wrapper.
        Map map = new HashMap();
        map.put(new ASN1ObjectIdentifier("1.2.840.113533.7.66.10"), Integers.valueOf(128));
        // The Triple DES entries count 192 bits and the DES entries count 64 bits, with the parity
        // bit in each key byte included.
        map.put(PKCSObjectIdentifiers.des_EDE3_CBC, Integers.valueOf(192));
        map.put(PKCSObjectIdentifiers.id_alg_CMS3DESwrap, Integers.valueOf(192));
        // The password-based DES identifiers report the DES key size that the scheme produces.
        map.put(PKCSObjectIdentifiers.pbeWithSHA1AndDES_CBC, Integers.valueOf(64));
        map.put(PKCSObjectIdentifiers.pbeWithMD5AndDES_CBC, Integers.valueOf(64));
        map.put(NISTObjectIdentifiers.id_aes128_CBC, Integers.valueOf(128));
        map.put(NISTObjectIdentifiers.id_aes192_CBC, Integers.valueOf(192));
        map.put(NISTObjectIdentifiers.id_aes256_CBC, Integers.valueOf(256));
        // The AES GCM, CCM, wrap and padded-wrap identifiers repeat the sizes of the matching CBC
        // entries, because the size follows from the AES variant alone.
        map.put(NISTObjectIdentifiers.id_aes128_GCM, Integers.valueOf(128));
        map.put(NISTObjectIdentifiers.id_aes192_GCM, Integers.valueOf(192));
        map.put(NISTObjectIdentifiers.id_aes256_GCM, Integers.valueOf(256));
        map.put(NISTObjectIdentifiers.id_aes128_CCM, Integers.valueOf(128));
        map.put(NISTObjectIdentifiers.id_aes192_CCM, Integers.valueOf(192));
        map.put(NISTObjectIdentifiers.id_aes256_CCM, Integers.valueOf(256));
        map.put(NISTObjectIdentifiers.id_aes128_wrap, Integers.valueOf(128));
        map.put(NISTObjectIdentifiers.id_aes192_wrap, Integers.valueOf(192));
        map.put(NISTObjectIdentifiers.id_aes256_wrap, Integers.valueOf(256));
        map.put(NISTObjectIdentifiers.id_aes128_wrap_pad, Integers.valueOf(128));
        map.put(NISTObjectIdentifiers.id_aes192_wrap_pad, Integers.valueOf(192));
        map.put(NISTObjectIdentifiers.id_aes256_wrap_pad, Integers.valueOf(256));
        map.put(NTTObjectIdentifiers.id_camellia128_cbc, Integers.valueOf(128));
        map.put(NTTObjectIdentifiers.id_camellia192_cbc, Integers.valueOf(192));
        map.put(NTTObjectIdentifiers.id_camellia256_cbc, Integers.valueOf(256));
        map.put(NTTObjectIdentifiers.id_camellia128_wrap, Integers.valueOf(128));
        map.put(NTTObjectIdentifiers.id_camellia192_wrap, Integers.valueOf(192));
        map.put(NTTObjectIdentifiers.id_camellia256_wrap, Integers.valueOf(256));
        map.put(KISAObjectIdentifiers.id_seedCBC, Integers.valueOf(128));
        map.put(OIWObjectIdentifiers.desCBC, Integers.valueOf(64));
        // GOST 28147 takes a 256-bit key.
        map.put(CryptoProObjectIdentifiers.gostR28147_gcfb, Integers.valueOf(256));
        KEY_SIZES = Collections.unmodifiableMap(map);
    }
}
