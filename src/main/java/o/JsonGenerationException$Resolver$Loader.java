/*
 * Defers a read until invoked. It then parses the captured ByteArrayInputStream with the captured
 * RotateInUpLeftAnimator and passes in settings taken from the enclosing JsonGenerationException's
 * components and configuration. The result is cast to FlipInXAnimator.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class JsonGenerationException$Resolver$Loader extends Lambda implements Function0 {
    final RotateInUpLeftAnimator $animator;
    final ByteArrayInputStream $stream;
    final JsonGenerationException this$0;

    @Override
    public Object invoke() {
        return load();
    }

    public JsonGenerationException$Resolver$Loader(RotateInUpLeftAnimator rotateInUpLeftAnimator, ByteArrayInputStream byteArrayInputStream, JsonGenerationException jsonGenerationException) {
        super(0);
        this.$animator = rotateInUpLeftAnimator;
        this.$stream = byteArrayInputStream;
        this.this$0 = jsonGenerationException;
    }

    public final FlipInXAnimator load() {
        try {
            // The cast throws ClassCastException if read returns another type.
            return (FlipInXAnimator) this.$animator.read((InputStream) this.$stream,
                    this.this$0.getComponents().getConfiguration().getSettings());
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, unchanged through the generic helper,
            // so load declares nothing.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
