package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class JsonGenerationException$Resolver$Loader extends DeviceCoresCollector implements Producer {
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
            return (FlipInXAnimator) this.$animator.read((InputStream) this.$stream,
                    this.this$0.getComponents().getConfiguration().getSettings());
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
