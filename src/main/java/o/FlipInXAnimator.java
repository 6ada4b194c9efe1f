/*
 * A serializable message that can produce an animator and builders, write itself to a protobuf
 * CodedOutputStream and report its encoded size; its Builder reads fields from an input and builds
 * a new message.
 */
package o;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

public interface FlipInXAnimator extends RotateInAnimator {
    RotateInUpLeftAnimator<? extends FlipInXAnimator> getAnimator();

    Builder newBuilder();

    Builder toBuilder();

    void writeTo(CodedOutputStream codedOutputStream) throws IOException;

    /**
     * Reports the size in bytes of what writeTo produces.
     */
    int getSerializedSize();

    interface Builder extends Cloneable, RotateInAnimator {
        FlipInXAnimator build();

        /**
         * Returns a Builder, so a read can be followed directly by build.
         */
        Builder readFrom(FadeInAnimator input, FadeInDownAnimator options) throws IOException;
    }
}
