package o;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;

final class JsonGenerationException$SetSource extends DeviceCoresCollector implements Producer {
    final Producer<Collection<TadaAnimator>> $source;

    @Override
    public Object invoke() {
        return asSet();
    }

    JsonGenerationException$SetSource(Producer<? extends Collection<TadaAnimator>> source) {
        super(0);
        this.$source = (Producer<Collection<TadaAnimator>>) (Producer) source;
    }

    public final Set<TadaAnimator> asSet() {
        return CollectionsKt.toSet(this.$source.invoke());
    }
}
