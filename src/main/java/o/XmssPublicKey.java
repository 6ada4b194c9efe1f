/*
 * Wraps an encoded public key as a java.security.PublicKey that reports algorithm XMSS and format
 * X.509. The constructor and deserialization both go through init, which parses the key parameters
 * and looks up an object identifier from them. Both fields are transient, so serialization writes
 * only the encoded bytes and rebuilds the fields on read. equals and hashCode combine that
 * identifier with a byte array taken from the parameters.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class XmssPublicKey
        implements PublicKey
{
    private static final long serialVersionUID = -5617456225328969766L;

    private transient ObjectIdentifier certRef;
    private transient WorkAccountApi keyParams;

    public XmssPublicKey(
            EncodedKeyInfo publicKey)
            throws IOException
    {
        init(publicKey);
    }

    private void init(
            EncodedKeyInfo publicKey)
            throws IOException
    {
        this.keyParams = (WorkAccountApi) AppIndexApi$AppIndexingLink.GradientDnsDTO(publicKey);
        this.certRef = KeyIdentifiers.lookup(this.keyParams.GradientCard1());
    }

    private void readObject(
            ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // The key arrives as the byte array that writeObject writes after the default fields, so
        // the read order must match the write order.
        byte[] publicKey = (byte[])in.readObject();

        init(EncodedKeyInfo.fromBytes(publicKey));
    }

    private void writeObject(
            ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof XmssPublicKey)
        {
            XmssPublicKey otherKey = (XmssPublicKey)o;

            try
            {
                // An IOException while reading either byte array makes the keys unequal instead of
                // propagating.
                return certRef.asn1Equals(otherKey.certRef) && ByteArrays.areEqual(keyParams.CardListActivity(), otherKey.keyParams.CardListActivity());
            }
            catch (IOException e)
            {
                return false;
            }
        }

        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        return "XMSS";
    }

    @Override
    public byte[] getEncoded()
    {
        try
        {
            return KeyInfoFactory.create(keyParams).getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        return "X.509";
    }

    @Override
    public int hashCode()
    {
        try {
            // The byte-array hash is multiplied by 37 and added to the identifier hash. If reading
            // the bytes fails, only the identifier hash is used.
            return certRef.hashCode() + ByteArrays.hash(keyParams.CardListActivity()) * 37;
        }catch (IOException e){
            return certRef.hashCode();
        }
    }
}
