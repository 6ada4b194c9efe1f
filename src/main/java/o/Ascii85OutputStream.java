/*
 * Wraps an OutputStream and writes its bytes as Ascii85 text. Bytes are collected in groups of
 * four, and each full group is written as five characters from '!' upward, or as a single 'z' when
 * all four bytes are zero. A newline goes out after every 72 output characters. When flush is
 * called after new data, it pads and writes any partial group, then writes the end marker and a
 * newline, so each such flush ends an encoded block. close flushes first and then closes the
 * wrapped stream.
 */
package o;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class Ascii85OutputStream extends FilterOutputStream {
    private int bufferCount = 0;
    private int columnsLeft = 72;
    private byte[] inputBuffer = new byte[4];
    private int lineLength = 72;
    private byte[] outputBuffer = new byte[5];
    private boolean flushed = true;
    private char endMarker = '~';

    Ascii85OutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    // Encodes the four buffered bytes as five base-85 digits, or as a single 'z' for an all-zero group.
    private void encodeBlock() {
        byte[] bArr = this.inputBuffer;
        // Packs the four bytes big-endian into an unsigned 32-bit value; the mask keeps the sign
        // of byte 0 from making the long negative.
        long b = (bArr[3] & 255 | ((bArr[0] << 8 | bArr[1] & 255) << 16 | (bArr[2] & 255) << 8)) & 4294967295L;
        if (b == 0) {
            byte[] bArr2 = this.outputBuffer;
            bArr2[0] = 122;
            // The zero in slot 1 stops the output loop in write, so only the 'z' is sent.
            bArr2[1] = 0;
            return;
        }
        // 52200625 is 85^4, and 614125, 7225 and 85 are the lower powers. Each digit is the
        // quotient plus 33. Example: bytes 0,0,0,1 give b=1, so the digits are 0,0,0,0,1, which
        // encode as "!!!!\"".
        long j = b / 52200625L;
        byte[] bArr3 = this.outputBuffer;
        bArr3[0] = (byte) ((int) (j + 33));
        b -= j * 85 * 85 * 85 * 85;
        long j2 = b / 614125L;
        bArr3[1] = (byte) ((int) (j2 + 33));
        b -= j2 * 85 * 85 * 85;
        long j3 = b / 7225L;
        bArr3[2] = (byte) ((int) (j3 + 33));
        b -= j3 * 85 * 85;
        bArr3[3] = (byte) ((int) ((b / 85) + 33));
        bArr3[4] = (byte) ((int) ((b % 85) + 33));
    }

    public void write(int i) throws IOException {
        this.flushed = false;
        byte[] bArr = this.inputBuffer;
        int i2 = this.bufferCount;
        this.bufferCount = i2 + 1;
        bArr[i2] = (byte) i;
        if (this.bufferCount < 4) {
            return;
        }
        encodeBlock();
        // Stops early at a zero byte so that an all-zero group writes one character, not five.
        for (int i3 = 0; i3 < 5 && this.outputBuffer[i3] != 0; i3++) {
            this.out.write(this.outputBuffer[i3]);
            this.columnsLeft--;
            if (this.columnsLeft == 0) {
                this.out.write(10);
                this.columnsLeft = this.lineLength;
            }
        }
        this.bufferCount = 0;
    }

    public void flush() throws IOException {
        if (!this.flushed) {
            // Character 33 is '!', the encoding of digit zero.
            byte b = (byte) 33;
            if (this.bufferCount > 0) {
                for (int i2 = this.bufferCount; i2 < 4; i2++) {
                    this.inputBuffer[i2] = (byte) 0;
                }
                encodeBlock();
                // A partial group may not be shortened to 'z', so a padded group that encodes as
                // 'z' is written as '!!!!!' instead.
                if (this.outputBuffer[0] == (byte) 122) {
                    for (byte b2 = (byte) 0; b2 < (byte) 5; b2 = (byte) (b2 + 1)) {
                        this.outputBuffer[b2] = b;
                    }
                }
                // n leftover bytes produce n+1 characters. Example: one leftover byte writes two
                // characters and drops the padding digits.
                for (int i3 = 0; i3 < this.bufferCount + 1; i3++) {
                    this.out.write(this.outputBuffer[i3]);
                    this.columnsLeft--;
                    if (this.columnsLeft == 0) {
                        this.out.write(10);
                        this.columnsLeft = this.lineLength;
                    }
                }
            }
            // Counts the column used by the end marker, so a newline comes first if that marker
            // would overflow the line.
            this.columnsLeft--;
            if (this.columnsLeft == 0) {
                this.out.write(10);
            }
            this.out.write(this.endMarker);
            this.out.write(10);
            this.bufferCount = 0;
            this.columnsLeft = this.lineLength;
            this.flushed = true;
            super.flush();
        }
    }

    public void close() throws IOException {
        try {
            flush();
            super.close();
        } finally {
            // The buffers are dropped even when flush or the wrapped close throws.
            this.outputBuffer = null;
            this.inputBuffer = null;
        }
    }
}
