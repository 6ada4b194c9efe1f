package o;

import java.io.IOException;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1TaggedObject;

public class setAdBorderSelectors
    extends BaseSequence
{

    public setAdBorderSelectors(AlgorithmId algorithmId, AlgorithmParamsHolder algorithmparamsholder)
        throws IOException
    {
        value = new BitString(algorithmparamsholder);
        algorithm = algorithmId;
    }

    public setAdBorderSelectors(AlgorithmId algorithmId, byte bytes[])
    {
        value = new BitString(bytes);
        algorithm = algorithmId;
    }

    public setAdBorderSelectors(MessageReader messagereader)
    {
        if (messagereader.size() != 2)
        {
            int i1 = messagereader.size();
            throw new IllegalArgumentException((new StringBuilder()).append("Bad sequence size: ").append(i1).toString());
        } else
        {
            Enumeration enumeration = messagereader.getObjects();
            algorithm = AlgorithmId.getInstance(enumeration.nextElement());
            value = BitString.getInstance(enumeration.nextElement());
            return;
        }
    }

    public static setAdBorderSelectors getInstance(ASN1TaggedObject directrecipient, boolean flag)
    {
        return getInstance(MessageReader.getInstance(directrecipient, flag));
    }

    public static setAdBorderSelectors getInstance(Object obj)
    {
        if (obj instanceof setAdBorderSelectors)
        {
            return (setAdBorderSelectors)obj;
        }
        if (obj != null)
        {
            return new setAdBorderSelectors(MessageReader.getInstance(obj));
        } else
        {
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
        return EncodableObject.fromByteArray(value.getBytes());
    }

    private AlgorithmId algorithm;
    private BitString value;
}
