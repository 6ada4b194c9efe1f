/*
 * Base for messages that write themselves to an OutputStream with their size ahead of the body. It
 * also nests an abstract builder and a byte-limited input stream. BounceInUpAnimator wraps that
 * stream around its input so a parse stops at the declared size.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class BounceInAnimator implements FlipInXAnimator {
    protected int Phones_2 = 0;

    /**
     * Concrete builders supply CardSelected to read from a FadeInAnimator and CardListActivity to
     * copy themselves; the interface parse method and clone both route to these two.
     */
    public static abstract class Data<BuilderType extends Data>
            implements FlipInXAnimator.GradientCard1 {
        public abstract BuilderType CardSelected(FadeInAnimator codedInputStream,
                                                 FadeInDownAnimator registry)
                throws IOException;

        @Override
        public FlipInXAnimator.GradientCard1 GradientCard1(FadeInAnimator input, FadeInDownAnimator registry)
                throws IOException {
            return CardSelected(input, registry);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return CardListActivity();
        }

        protected static UninitializedMessageException CardSelected(
                FlipInXAnimator message) {
            return new UninitializedMessageException(message);
        }

        public abstract BuilderType CardListActivity();

        /**
         * Caps the bytes readable from the wrapped stream at limit; GradientDnsDTO holds how many
         * remain and drops by what each read or skip consumes.
         */
        static final class CardSelected extends FilterInputStream {
            private int GradientDnsDTO;

            CardSelected(InputStream inputStream, int limit) {
                super(inputStream);
                this.GradientDnsDTO = limit;
            }

            @Override
            public int available() throws IOException {
                return Math.min(super.available(), this.GradientDnsDTO);
            }

            @Override
            public int read() throws IOException {
                if (this.GradientDnsDTO <= 0) {
                    return -1;
                }
                int read = super.read();
                if (read >= 0) {
                    this.GradientDnsDTO--;
                }
                return read;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                // With 5 bytes left, read(buf, 0, 10) asks for min(10, 5) = 5; if all arrive, the
                // count reaches 0 and the next read returns -1 even if the underlying stream has
                // more.
                int remaining = this.GradientDnsDTO;
                if (remaining <= 0) {
                    return -1;
                }
                int read = super.read(buffer, offset, Math.min(length, remaining));
                if (read >= 0) {
                    this.GradientDnsDTO -= read;
                }
                return read;
            }

            @Override
            public long skip(long n) throws IOException {
                // n is clamped to the remaining count first, so a skip never passes the limit.
                long skip = super.skip(Math.min(n, this.GradientDnsDTO));
                if (skip >= 0) {
                    this.GradientDnsDTO = (int) (this.GradientDnsDTO - skip);
                }
                return skip;
            }
        }
    }

    public void Data(OutputStream outputStream) throws IOException {
        int serializedSize = PasswordRecovery();
        CodedOutputStream codedStream = CodedOutputStream.CardSelected(outputStream,
                CodedOutputStream.GradientCard0(serializedSize + CodedOutputStream.GradientDnsDTO(serializedSize)));
        // The size is written before the body so a reader can take the size first and bound the
        // rest, as BounceInUpAnimator.Data(InputStream, ...) does.
        codedStream.INotificationSideChannel(serializedSize);
        Data(codedStream);
        codedStream.CardSelected();
    }

    /**
     * BounceInUpAnimator calls this to build the exception for a message whose isInitialized() is
     * false.
     */
    UninitializedMessageException search() {
        return new UninitializedMessageException(this);
    }
}
