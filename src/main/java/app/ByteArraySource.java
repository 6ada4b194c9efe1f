/*
 * Supplies fixed in-memory content together with a content type, which defaults to the CMS data
 * type.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;

public class ByteArraySource implements ContentSource
{
    private final ASN1ObjectIdentifier certificateRef;
    private final byte[] content;
    
    public ByteArraySource(final byte[] array) {
        this(CMSObjectIdentifiers.data, array);
    }
    
    public ByteArraySource(final ASN1ObjectIdentifier certificateRef, final byte[] content) {
        this.certificateRef = certificateRef;
        this.content = content;
    }
    
    @Override
    public InputStream getInputStream() {
        // Each call returns a fresh stream at the start of the array, so the content can be read
        // any number of times. ByteArrayInputStream reads the array in place, so later changes to
        // it show up in later reads.
        return new ByteArrayInputStream(this.content);
    }
}
