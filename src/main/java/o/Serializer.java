/*
 * Abstract contract for writing a Bouncy Castle OCSPReq, either as characters to a Writer or as
 * bytes to an OutputStream. Subclasses supply both methods.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.Writer;

import org.bouncycastle.cert.ocsp.OCSPReq;

public abstract class Serializer
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    public abstract Writer write(OCSPReq ocspReq, Writer writer)
        throws IOException;

    public abstract OutputStream write(OCSPReq ocspReq, OutputStream stream)
        throws IOException;
}
