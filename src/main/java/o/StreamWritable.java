package o;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWritable {
    void writeTo(OutputStream output) throws IOException;
}
