/*
 * Stream codecs that act as both StreamCompressor and Decompressor, each reporting a name:
 * Identity hands back the streams it is given, and Gzip wraps them in the java.util.zip GZIP
 * streams.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public interface CapturedImageCallback extends StreamCompressor, Decompressor {

    public static final class Identity implements CapturedImageCallback {
        /**
         * The private constructor makes this instance the only Identity.
         */
        public static final CapturedImageCallback INSTANCE = new Identity();

        private Identity() {
        }

        @Override
        public String getName() {
            return "identity";
        }

        @Override
        public OutputStream wrapOutput(OutputStream os) throws IOException {
            return os;
        }

        @Override
        public InputStream wrapInput(InputStream is) throws IOException {
            return is;
        }
    }

    public static final class Gzip implements CapturedImageCallback {
        @Override
        public String getName() {
            return "gzip";
        }

        @Override
        public OutputStream wrapOutput(OutputStream os) throws IOException {
            // GZIPOutputStream writes the gzip header when it is built; the caller must close or
            // finish the returned stream so the trailer is written.
            return new GZIPOutputStream(os);
        }

        @Override
        public InputStream wrapInput(InputStream is) throws IOException {
            // GZIPInputStream reads the header when it is built, so input that is not gzip fails
            // here with an IOException.
            return new GZIPInputStream(is);
        }
    }
}
