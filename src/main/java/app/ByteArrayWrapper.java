/*
 * Selector keyed by a byte array that matches either an equal byte array or a CmsSignedContent
 * whose id equals it. Equality and hash follow the array's contents.
 */
package app;

public class ByteArrayWrapper extends TypedSelector
{
    private byte[] bytes;
    
    public ByteArrayWrapper(final byte[] bytes) {
        super(1);
        this.bytes = bytes;
    }
    
    @Override
    public boolean match(final Object o) {
        if (o instanceof byte[]) {
            return ByteArrays.areEqual(this.bytes, (byte[])o);
        }
        // CmsSignedContent sets its id to a ByteArrayWrapper, so this check goes through equals
        // below and compares bytes.
        return o instanceof CmsSignedContent && ((CmsSignedContent)o).getId().equals(this);
    }
    
    @Override
    public Object clone() {
        // The copy shares the same array reference.
        return new ByteArrayWrapper(this.bytes);
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof ByteArrayWrapper && ByteArrays.areEqual(this.bytes, ((ByteArrayWrapper)o).bytes);
    }
    
    @Override
    public int hashCode() {
        return ByteArrays.hash(this.bytes);
    }
}
