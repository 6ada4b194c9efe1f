/*
 * Opens a frame decoder over a source and a frame encoder over a sink.
 */
package app;

import okio.BufferedSink;

public interface ProtocolVariant {
    FrameDecoder openSource(AdSource adSource, boolean flag);

    FrameEncoder openSink(BufferedSink httpSink, boolean flag);
}
