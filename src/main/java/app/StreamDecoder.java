package app;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Decodes an encoded stream into an output stream (QueryStringReader decodes run-length data). */
public abstract class StreamDecoder {

    public abstract DecodeOutcome decode(InputStream input, OutputStream output, DecodeParameters parameters, int index) throws IOException;
}
