/*
 * Holds an algorithm identifier and an untyped value. Both are fixed by a protected constructor,
 * and getValue returns the value exactly as it was given.
 */
package support;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class NamedValueHolder
{

    private AlgorithmIdentifier algorithm;
    private Object value;

    protected NamedValueHolder(AlgorithmIdentifier algorithmId, Object obj)
    {
        algorithm = algorithmId;
        value = obj;
    }

    public Object getValue()
    {
        return value;
    }
}
