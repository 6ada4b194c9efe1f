/*
 * CodedWriter over an OutputStream that acts as its own sub-stream and writes each primitive after
 * converting it to definite form.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

class ProtoStreamWriter extends CodedWriter {
    ProtoStreamWriter(OutputStream outputStream) {
        super(outputStream);
    }

    @Override // o.CodedWriter
    CodedWriter subStream() {
        // Nested content is written to this same stream, not to a separate buffer.
        return this;
    }

    @Override // o.CodedWriter
    void writePrimitive(EncodableObject encodableObject, boolean withTag) throws IOException {
        encodableObject.toDefiniteForm().encode(this, withTag);
    }
}
