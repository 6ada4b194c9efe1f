package o;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.Writer;

/**
 * Subclasses encode a request to either a character Writer or a byte OutputStream.
 */
public abstract class Serializer
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    public abstract Writer write(EncodableRequest ocspReq, Writer writer)
        throws IOException;

    public abstract OutputStream write(EncodableRequest ocspReq, OutputStream stream)
        throws IOException;
}
