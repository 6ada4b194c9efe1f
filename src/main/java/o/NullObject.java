/*
 * Singleton PDF null object: accept dispatches to the visitor's visitNull method, and write sends
 * the bytes of NULL_BYTES to the given stream. The private constructor leaves INSTANCE as the only
 * instance.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public final class NullObject extends PdfItem {
    // ASCII bytes of "null"
    public static final byte[] NULL_BYTES = {110, 117, 108, 108};
    public static final NullObject INSTANCE = new NullObject();

    private NullObject() {
    }

    @Override
    public Object accept(PdfVisitor visitor) throws IOException {
        return visitor.visitNull(this);
    }

    public void write(OutputStream output) throws IOException {
        output.write(NULL_BYTES);
    }

    @Override
    public String toString() {
        return "COSNull{}";
    }
}
