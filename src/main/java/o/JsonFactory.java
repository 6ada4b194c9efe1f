/*
 * Declares a lookup interface whose two methods each return a Source, a closed family of two
 * result kinds. Data carries a required BinaryClass plus an optional byte array. Bytes carries
 * only a byte array, which nothing shown assigns. Callers read descriptor(), which is non-null
 * only for a Data.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface JsonFactory extends ShareOpenGraphObject {
    Source fromUri(ClassLocation uri);

    Source fromStream(FlashAnimator input);

    abstract class Source {
        /**
         * Private, so only the nested subclasses can extend Source; they reach it through the
         * marker constructor.
         */
        private Source() {
        }

        /**
         * Uses an instanceof test instead of overrides, so a Bytes instance yields null.
         */
        public final BinaryClass descriptor() {
            BinaryClass array = null;
            Data data;
            if (this instanceof Data) {
                data = (Data) this;
            } else {
                data = null;
            }
            if (data != null) {
                return data.getDescriptor();
            }
            return array;
        }

        public Source(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Data extends Source {
            private final BinaryClass descriptor;
            private final byte[] bytes;

            public final BinaryClass getDescriptor() {
                return this.descriptor;
            }

            public Data(BinaryClass array, byte[] bs) {
                super(null);
                // Rejects a null descriptor through the Kotlin null check, while bytes may be
                // null.
                Intrinsics.checkNotNull(array, "kotlinJvmBinaryClass");
                this.descriptor = array;
                this.bytes = bs;
            }

            // Bit 1 of the mask means the byte content was left out.
            public Data(BinaryClass array, byte[] bs, int i, DefaultConstructorMarker marker) {
                this(array, (i & 2) != 0 ? null : bs);
            }
        }

        public static final class Bytes extends Source {
            private byte[] bytes;

            public final byte[] getBytes() {
                return this.bytes;
            }

            protected Bytes() {
                super(null);
            }
        }
    }
}
