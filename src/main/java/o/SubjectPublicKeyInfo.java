/*
 * Models a two-element ASN.1 sequence: an algorithm identifier followed by a bit string of key
 * bytes. Instances are built from those parts directly or parsed from a MessageReader. getInstance
 * accepts an existing instance, a tagged object, or any other non-null object that
 * MessageReader.getInstance takes. toEncodableObject writes the pair back in the same order,
 * algorithm first, so parsing and encoding round-trip.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1TaggedObject;

public class SubjectPublicKeyInfo
    extends BaseSequence
{

    public SubjectPublicKeyInfo(AlgorithmId algorithmId, AlgorithmParamsHolder algorithmparamsholder)
        throws IOException
    {
        // Only the BitString construction here can throw the declared IOException; the assignment
        // cannot.
        value = new BitString(algorithmparamsholder);
        algorithm = algorithmId;
    }

    public SubjectPublicKeyInfo(AlgorithmId algorithmId, byte bytes[])
    {
        value = new BitString(bytes);
        algorithm = algorithmId;
    }

    public SubjectPublicKeyInfo(MessageReader messagereader)
    {
        // Exactly two elements are required; a reader with 3 elements throws
        // IllegalArgumentException with the message "Bad sequence size: 3".
        if (messagereader.size() != 2)
        {
            int i1 = messagereader.size();
            throw new IllegalArgumentException((new StringBuilder()).append("Bad sequence size: ").append(i1).toString());
        } else
        {
            Enumeration enumeration = messagereader.getObjects();
            // Order is fixed: the first element is the algorithm and the second is the bit string,
            // matching toEncodableObject.
            algorithm = AlgorithmId.getInstance(enumeration.nextElement());
            value = BitString.getInstance(enumeration.nextElement());
            return;
        }
    }

    public static SubjectPublicKeyInfo getInstance(ASN1TaggedObject directrecipient, boolean flag)
    {
        return getInstance(MessageReader.getInstance(directrecipient, flag));
    }

    public static SubjectPublicKeyInfo getInstance(Object obj)
    {
        // An existing instance is returned as is, without a copy being made.
        if (obj instanceof SubjectPublicKeyInfo)
        {
            return (SubjectPublicKeyInfo)obj;
        }
        if (obj != null)
        {
            return new SubjectPublicKeyInfo(MessageReader.getInstance(obj));
        } else
        {
            // Null input yields null rather than an exception.
            return null;
        }
    }

    @Override
    public EncodableObject toEncodableObject()
    {
        EncodableVector onreceivederror = new EncodableVector(2);
        onreceivederror.add(algorithm);
        onreceivederror.add(value);
        return new MessageImpl(onreceivederror);
    }

    public BitString getBitString()
    {
        return value;
    }

    public AlgorithmId getAlgorithm()
    {
        return algorithm;
    }

    public EncodableObject toDerObject()
        throws IOException
    {
        // Parses the bit string's content bytes as an encoded object, for key data that is itself
        // encoded.
        return EncodableObject.fromByteArray(value.getBytes());
    }

    private AlgorithmId algorithm;
    private BitString value;
}
