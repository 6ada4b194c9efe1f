/*
 * Abstract base that keeps one AlgorithmIdentifier given by a subclass at construction and returns
 * it unchanged.
 */
package support;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public abstract class AlgorithmHolder
{

    private AlgorithmIdentifier algorithm;

    protected AlgorithmHolder(AlgorithmIdentifier algorithmId)
    {
        algorithm = algorithmId;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }
}
