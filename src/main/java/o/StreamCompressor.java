package o;

import java.io.IOException;
import java.io.OutputStream;

/** The compressing half of a CapturedImageCallback: names its encoding and wraps an output stream. */
public interface StreamCompressor {
    String getName();

    OutputStream wrapOutput(OutputStream os) throws IOException;
}
