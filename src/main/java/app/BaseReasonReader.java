package app;

import java.io.IOException;

/** Keeps the ReasonSource that it reads from (ReasonStreamReader extends it). */
public class BaseReasonReader {

    protected final ReasonSource source;

    public BaseReasonReader(ReasonSource source) throws IOException {
        if (source == null) {
            throw new IOException("no source");
        }
        this.source = source;
    }
}
