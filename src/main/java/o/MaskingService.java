/*
 * Handles web messages by resolving the class given at construction into a WebViewDetector through
 * CsidCache.
 */
package o;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public final class MaskingService extends BaseHandler implements WebViewConnection$WebMessageCallBackHandler {
    private final Class<?> type;

    public MaskingService(TadaAnimator animator, Class<?> klass) {
        super(animator, null);
        // Throws at once if klass is null, before type is assigned.
        Intrinsics.checkNotNullParameter(klass, "klass");
        type = klass;
    }

    @Override
    public WebViewDetector getDetector() {
        return (WebViewDetector) CsidCache.INSTANCE.resolve((Type) type);
    }
}
