/*
 * Decodes run-length data. A length byte from 0 to 127 is followed by that many plus one literal
 * bytes. A length byte from 129 to 255 is followed by one byte that is repeated 257 minus the
 * length times. A byte of 128, or the end of input, stops decoding.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class QueryStringReader extends StreamDecoder {

    @Override
    public DecodeOutcome decode(InputStream input, OutputStream output, DecodeParameters context, int viewVisibility) throws IOException{
        int readCount = 0;
        int readBytes = 0;
        byte[] internal = new byte[128];

        while ((readCount = input.read()) != -1 && readCount != 128) {
            if (readCount <= 127) {
                // uncompressed
                for (int i = readCount + 1; i > 0; i -= readBytes) {
                    // Read it
                    readBytes = input.read(internal, 0, i);
                    // Write it
                    output.write(internal, 0, readBytes);
                }
            } else {
                // compressed: repeat the next byte 257 - readCount times
                int value = input.read();
                // For a length byte of 254 this writes the value 3 times; for 129 it writes it 128
                // times.
                for (int i = 0; i < 257 - readCount; i++) {
                    output.write(value);
                }
            }
        }

        return new DecodeOutcome(context);
    }
}
