package app;

import java.io.IOException;

/** A stream whose available() gives the exact number of bytes left. */
interface KnownSize {
    int available() throws IOException;
}
