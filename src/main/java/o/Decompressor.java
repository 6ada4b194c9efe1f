package o;

import java.io.IOException;
import java.io.InputStream;

/** The decompressing half of a CapturedImageCallback: names its encoding and wraps an input stream. */
public interface Decompressor {
    String getName();

    InputStream wrapInput(InputStream is) throws IOException;
}
