/*
 * Wraps a byte array as a primitive encodable value. It writes itself under type tag 22, compares
 * and hashes by array content, and uses ByteStrings to build its string form, which toString
 * returns too.
 */
package o;

import java.io.IOException;

public class ByteArrayValue extends EncodableObject implements ProtoEncodable {
    /**
     * Stored exactly as passed in, because the constructor does not copy it, so later changes to
     * the caller's array show through here.
     */
    private final byte[] bytes;

    ByteArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override // o.EncodableObject
    void encode(CodedWriter codedWriter, boolean withTag) throws IOException {
        codedWriter.writeEncoded(withTag, 22, this.bytes);
    }

    @Override // o.EncodableObject
    boolean isEqualTo(EncodableObject encodableObject) {
        if (!(encodableObject instanceof ByteArrayValue)) {
            return false;
        }
        // Equality is by content, so two separate arrays with the same bytes compare equal, and
        // any other EncodableObject subtype never does.
        return ByteArrays.areEqual(this.bytes, ((ByteArrayValue) encodableObject).bytes);
    }

    @Override
    public int hashCode() {
        return ByteArrays.hash(this.bytes);
    }

    @Override // o.EncodableObject
    public String getString() {
        return ByteStrings.fromByteArray(this.bytes);
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override // o.EncodableObject
    boolean isConstructed() {
        return false;
    }

    @Override // o.EncodableObject
    int encodedLength() {
        // Counts one tag byte, the length prefix from LengthEncoding and the body, so a 5-byte
        // array gives 5 + 1 + bodyLength(5).
        return this.bytes.length + 1 + LengthEncoding.bodyLength(this.bytes.length);
    }
}
