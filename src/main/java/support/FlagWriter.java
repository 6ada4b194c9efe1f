package support;

import java.io.IOException;

/** Writes the downlink and read flags of a message. */
public interface FlagWriter {

    void writeFlags(boolean downlink, boolean read) throws IOException;
}
