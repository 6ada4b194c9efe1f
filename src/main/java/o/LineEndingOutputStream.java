/*
 * Buffered stream that holds back a trailing CR, LF or CR LF from each write and emits it at the
 * start of the next write. This way a CR ending one write and a lone LF in the next stay together.
 * Whether holding applies is decided on a write longer than ten bytes made while bytesWritten is
 * still 0.
 */
package o;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class LineEndingOutputStream extends BufferedOutputStream {
    private boolean pendingCr = false;
    private boolean pendingLf = false;
    private int bytesWritten = 0;
    private boolean convertLineEndings = true;

    LineEndingOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // Conversion stays on only if the first ten bytes hold control characters other than tab, LF and CR
        if (this.bytesWritten == 0 && length > 10) {
            this.convertLineEndings = false;
            for (int index = 0; index < 10; index++) {
                byte current = buffer[offset + index];
                // Bytes of 0x80 and above are negative in Java, so they also pass the current < 9
                // test and keep holding on.
                if (current < 9 || (current > 10 && current < 32 && current != 13)) {
                    this.convertLineEndings = true;
                    break;
                }
            }
        }
        if (this.convertLineEndings) {
            if (this.pendingCr) {
                this.pendingCr = false;
                // A single LF after a held lone CR is not written yet; both flags are set so the
                // pair goes out as CR LF on the next write, and returning early leaves
                // bytesWritten unchanged.
                if (this.pendingLf || length != 1 || buffer[offset] != 10) {
                    super.write(13);
                } else {
                    this.pendingCr = true;
                    this.pendingLf = true;
                    return;
                }
            }
            if (this.pendingLf) {
                super.write(10);
                this.pendingLf = false;
            }
            if (length > 0) {
                // Example: writing "ab\r\n" sets pendingLf and pendingCr and passes only "ab"; the
                // next write first emits CR, then LF.
                int last = (offset + length) - 1;
                if (buffer[last] != 13) {
                    if (buffer[last] == 10) {
                        this.pendingLf = true;
                        length--;
                        if (length > 0 && buffer[(offset + length) - 1] == 13) {
                            this.pendingCr = true;
                            length--;
                        }
                    }
                } else {
                    this.pendingCr = true;
                    length--;
                }
            }
        }
        super.write(buffer, offset, length);
        // Held bytes emitted above are not counted, so a first write of only "\n" leaves
        // bytesWritten at 0.
        this.bytesWritten += length;
    }

    @Override
    public void flush() throws IOException {
        if (this.pendingCr && !this.pendingLf) {
            super.write(13);
            this.bytesWritten++;
        }
        this.pendingCr = false;
        this.pendingLf = false;
        super.flush();
    }
}
