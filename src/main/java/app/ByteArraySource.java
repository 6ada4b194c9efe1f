package app;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Serves in-memory content as a fresh stream on every call.
 */
public class ByteArraySource implements ContentSource
{
    private final CertificateRef certificateRef;
    private final byte[] content;
    
    public ByteArraySource(final byte[] array) {
        this(CertificateRefs.DEFAULT, array);
    }
    
    public ByteArraySource(final CertificateRef certificateRef, final byte[] content) {
        this.certificateRef = certificateRef;
        this.content = content;
    }
    
    @Override
    public InputStream getInputStream() {
        // ByteArrayInputStream shares the array, so later changes to it show in new streams.
        return new ByteArrayInputStream(this.content);
    }
}
