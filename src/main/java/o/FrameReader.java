/*
 * Defines a frame reader for an HTTP/2-style connection. nextFrame hands each parsed frame to a
 * Handler, whose callbacks receive the frame's content: a data payload as a BufferedSource with
 * its length, header lists, error codes for resets and go-aways, settings, pings, window updates,
 * priorities and push promises.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.ByteString;
import okio.BufferedSource;

public interface FrameReader extends Closeable {
    void readConnectionPreface() throws IOException;

    boolean nextFrame(Handler handler) throws IOException;

    public interface Handler {
        /**
         * The length says how many bytes of the frame payload the source carries.
         */
        void data(boolean flag, int streamId, BufferedSource adSource, int length) throws IOException;

        void headers(boolean flag, boolean secondFlag, int streamId, int otherStreamId, List<Header> list, FrameType headersMode);

        void rstStream(int streamId, ErrorCode errorCode);

        void settings(boolean flag, Settings settings);

        void pingAck(boolean flag, int first, int second);

        void goAway(int streamId, ErrorCode errorCode, ByteString base64Codec);

        void windowUpdate(int streamId, long value);

        void priority(int first, int second, int third, boolean flag);

        void pushPromise(int streamId, int otherStreamId, List<Header> list) throws IOException;

        void connectionPreface();
    }
}
