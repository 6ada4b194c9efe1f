/*
 * Adds no behavior; it passes the source to BaseReasonReader, whose constructor may throw
 * IOException.
 */
package app;

import java.io.IOException;

public class ReasonStreamReader extends BaseReasonReader {
    public ReasonStreamReader(ReasonSource source) throws IOException {
        super(source);
    }
}
