package o;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

final class AnimatorOptionsConfigurer extends DeviceCoresCollector implements onScroll {
    public static final AnimatorOptionsConfigurer INSTANCE = new AnimatorOptionsConfigurer();

    @Override
    public Object invoke(Object slideInRightAnimator) {
        configure((SlideInRightAnimator) slideInRightAnimator);
        return getHref.GradientDnsDTO;
    }

    public final void configure(SlideInRightAnimator receiver$0) {
        DeviceMemoryModel.Data(receiver$0, "$this$withOptions");
        receiver$0.Data(SetsKt.plus(receiver$0.NotLoggedActivity(), (Iterable) CollectionsKt.listOf(getCustomHttpClientFactory.GradientCard0.asBinder)));
    }

    AnimatorOptionsConfigurer() {
        super(1);
    }
}
