/*
 * Wraps a caller's stream in a buffered stream whose bulk reads keep reading until the requested
 * length is filled or the source ends, and keeps an identifier for the content type. The
 * one-argument constructor uses the CMS data type's id and a 32768-byte buffer. Callers read
 * through getInputStream.
 */
package app;

import o.ObjectIdentifier;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.util.io.Streams;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BufferedInput {
    private final ObjectIdentifier certificateRef;
    protected InputStream inputStream;
    
    public BufferedInput(final InputStream inputStream) {
        this(CMSObjectIdentifiers.data.getId(), inputStream, 32768);
    }
    
    public BufferedInput(final String s, final InputStream inputStream, final int n) {
        this(new ObjectIdentifier(s), inputStream, n);
    }
    
    public BufferedInput(final ObjectIdentifier certificateRef, final InputStream inputStream, final int n) {
        this.certificateRef = certificateRef;
        // The buffer size n goes straight to BufferedInputStream, so zero or a negative value
        // makes it throw IllegalArgumentException.
        this.inputStream = new EofTerminatedInputStream(new BufferedInputStream(inputStream, n));
    }
    
    public InputStream getInputStream() {
        return this.inputStream;
    }
    
    static class EofTerminatedInputStream extends FilterInputStream
    {
        EofTerminatedInputStream(final InputStream inputStream) {
            super(inputStream);
        }
        
        @Override
        public int read(final byte[] array, final int n, final int n2) throws IOException {
            // A zero-length request returns 0 at once, so the -1 below means only end of stream
            // and never an empty read.
            if (n2 == 0) {
                return 0;
            }
            // Streams.readFully loops until n2 bytes arrive or the source ends, so a short count
            // means the end was reached. A count of 0 becomes -1, which is the InputStream signal
            // for end of stream.
            final int count = Streams.readFully(super.in, array, n, n2);
            if (count <= 0) {
                return -1;
            }
            return count;
        }
    }
}
