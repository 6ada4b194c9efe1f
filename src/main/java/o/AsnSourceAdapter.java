/*
 * Adapts an AsnSource to ValueProvider. loadDerObject reads one object from the source and wraps
 * it in a DerPrimitiveWrapper. getValue calls loadDerObject and turns its failures into unchecked
 * parsing exceptions.
 */
package o;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.asn1.ASN1ParsingException;

/**
 * Wraps the object read from an {@link AsnSource} in a {@link DerPrimitiveWrapper}.
 */
public class AsnSourceAdapter
    implements ValueProvider, AdChoicesContent
{
    private AsnSource source;

    public AsnSourceAdapter(AsnSource source)
    {
        this.source = source;
    }

    @Override
    public ASN1Primitive getValue()
    {
        try
        {
            return loadDerObject();
        }
        catch (IOException e)
        {
            // The catch also receives the ASN1Exception from loadDerObject, since that type
            // extends IOException. The cause is kept, so callers of getValue need no
            // checked-exception handling.
            throw new ASN1ParsingException("unable to get DER object", e);
        }
        catch (IllegalArgumentException e)
        {
            throw new ASN1ParsingException("unable to get DER object", e);
        }
    }

    @Override
    public ASN1Primitive loadDerObject()
        throws IOException
    {
        try
        {
            return new DerPrimitiveWrapper(source.readObject());
        }
        catch (IllegalArgumentException e)
        {
            // Rethrowing as ASN1Exception keeps the argument failure within the declared
            // IOException contract.
            throw new ASN1Exception(e.getMessage(), e);
        }
    }
}
