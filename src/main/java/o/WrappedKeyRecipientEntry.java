package o;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.cms.CMSException;

public class WrappedKeyRecipientEntry
        extends RecipientEntry
{
    /**
     * Key size in bits per cipher name; only these four ciphers can be looked up by generate.
     */
    static Map keyLengths = new HashMap();
    static
    {
        keyLengths.put(CipherAlgorithms.TRIPLE_DES, BoxedIntegers.of(192));
        keyLengths.put(CipherAlgorithms.AES_128, BoxedIntegers.of(128));
        keyLengths.put(CipherAlgorithms.AES_192, BoxedIntegers.of(192));
        keyLengths.put(CipherAlgorithms.AES_256, BoxedIntegers.of(256));
    }

    /**
     * IV length in bytes per cipher: 8 for the 64-bit triple DES block, 16 for the 128-bit AES
     * block.
     */
    static Map ivLengths;
    static
    {
        ivLengths = new HashMap();
        ivLengths.put(CipherAlgorithms.TRIPLE_DES, BoxedIntegers.of(8));
        ivLengths.put(CipherAlgorithms.AES_128, BoxedIntegers.of(16));
        ivLengths.put(CipherAlgorithms.AES_192, BoxedIntegers.of(16));
        ivLengths.put(CipherAlgorithms.AES_256, BoxedIntegers.of(16));
    }

    private RecipientKeyInfo algorithmParameters;

    WrappedKeyRecipientEntry(RecipientKeyInfo algParams, AlgorithmId encryptionOid, DigestAlgorithmFinder digestAlgorithmFinder, KeyUnwrapperProvider keyUnwrapperProvider)
    {
        super(algParams.getAlgorithmId(), encryptionOid, digestAlgorithmFinder, keyUnwrapperProvider);

        algorithmParameters = algParams;
        // Pairs this entry with the matcher that accepts entries of this type.
        matcher = new WrappedKeyRecipientMatcher();
    }

    @Override
    protected RecipientOperation generate(KeyInfoGenerator keyInfoGenerator)
            throws CMSException, IOException
    {
        WrappedKeyInfoGenerator helper = (WrappedKeyInfoGenerator)keyInfoGenerator;
        AlgorithmId wrapOid = AlgorithmId.of(AlgorithmId.of(algorithmParameters.getAlgorithmId()).getObjectId());
        // A cipher missing from keyLengths gives null, and unboxing it to int throws
        // NullPointerException.
        int keySizeInBits = (Integer)keyLengths.get(wrapOid.getCipherName());

        byte[] enKey = helper.wrapKey(helper.getKey(), getSenderIdentifier(), keySizeInBits);

        return helper.buildRecipientInfo(wrapOid, wrapAlgorithm, enKey, algorithmParameters.getCertificate().getIdentifier());
    }

    public AlgorithmId getSenderIdentifier()
    {
        return algorithmParameters.getIdentifier();
    }
}
