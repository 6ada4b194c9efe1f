package o;

import java.lang.reflect.Type;

public final class MaskingService extends BaseHandler implements WebViewConnection$WebMessageCallBackHandler {
    private final Class<?> type;

    public MaskingService(TadaAnimator animator, Class<?> klass) {
        super(animator, null);
        DeviceMemoryModel.checkNotNullParameter(klass, "klass");
        type = klass;
    }

    @Override
    public WebViewDetector getDetector() {
        return (WebViewDetector) CsidCache.INSTANCE.resolve((Type) type);
    }
}
