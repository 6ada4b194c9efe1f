/*
 * Stateless one-argument function object, shared through INSTANCE, that adds one fixed element to
 * a receiver's set: invoke casts its argument to SlideInRightAnimator, runs configure on it, and
 * returns Unit.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnimatorOptionsConfigurer extends Lambda implements Function1 {
    public static final AnimatorOptionsConfigurer INSTANCE = new AnimatorOptionsConfigurer();

    @Override
    public Object invoke(Object slideInRightAnimator) {
        configure((SlideInRightAnimator) slideInRightAnimator);
        return Unit.INSTANCE;
    }

    public final void configure(SlideInRightAnimator receiver$0) {
        // The null check comes before any read, so a null receiver fails here rather than inside
        // the set call.
        Intrinsics.checkNotNullParameter(receiver$0, "$this$withOptions");
        // SetsKt.plus builds a new set from the receiver's current elements plus the listed one,
        // and the union is handed to the receiver's Data; if the element is already present, the
        // contents stay the same.
        receiver$0.Data(SetsKt.plus(receiver$0.NotLoggedActivity(), (Iterable) CollectionsKt.listOf(getCustomHttpClientFactory.GradientCard0.asBinder)));
    }

    AnimatorOptionsConfigurer() {
        super(1);
    }
}
