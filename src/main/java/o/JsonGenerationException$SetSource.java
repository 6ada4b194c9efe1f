/*
 * Adapts a supplier of a TadaAnimator collection into a supplier of a Set, calling the wrapped
 * source anew on each invoke.
 */
package o;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class JsonGenerationException$SetSource extends Lambda implements Function0 {
    final Function0<Collection<TadaAnimator>> $source;

    @Override
    public Object invoke() {
        return asSet();
    }

    JsonGenerationException$SetSource(Function0<? extends Collection<TadaAnimator>> source) {
        super(0);
        this.$source = (Function0<Collection<TadaAnimator>>) (Function0) source;
    }

    public final Set<TadaAnimator> asSet() {
        // Duplicates collapse by equals, and an empty collection gives an empty set.
        return CollectionsKt.toSet(this.$source.invoke());
    }
}
