/*
 * Enumerates the top-level ASN.1 objects in a DER byte array, reading one object ahead. The
 * constructor and each nextElement call parse the following object, so hasMoreElements answers
 * from the buffered value without touching the stream.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ParsingException;

class DerObjectEnumeration
    implements Enumeration
{
    private ASN1InputStream _parser;

    private Object _nextObj;

    public DerObjectEnumeration(
        byte[] input)
    {
        this._parser = new ASN1InputStream(input, true);
        // Prefetches the first object. Empty input leaves _nextObj null, so the enumeration is
        // empty from the start.
        this._nextObj = readObject();
    }

    private Object readObject()
    {
        try
        {
            return _parser.readObject();
        }
        catch (IOException e)
        {
            // Enumeration methods cannot throw checked exceptions, so parse failures are rethrown
            // as the unchecked ASN1ParsingException with the cause kept.
            throw new ASN1ParsingException("malformed DER construction: " + e, e);
        }
    }

    public boolean hasMoreElements()
    {
        return (_nextObj != null);
    }

    public Object nextElement()
    {
        Object   o = _nextObj;

        if (_nextObj == null)
        {
            throw new NoSuchElementException();
        }

        // Advancing before returning keeps one object buffered; a parse failure here is thrown
        // even though o was already read.
        _nextObj = readObject();

        return o;
    }
}
