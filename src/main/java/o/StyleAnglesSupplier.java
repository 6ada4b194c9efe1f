/*
 * Zero-argument Kotlin lambda that returns a two-element list of StaticFunction values, both built
 * by ZoomInDownAnimator from the owner of the captured StaticScope. Each invocation builds a new
 * list.
 */
package o;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

final class StyleAnglesSupplier extends Lambda implements ValueProvider {
    StyleAnglesSupplier(StaticScope receiver) {
        super(0);
        this.style = receiver;
    }

    @Override
    public Object invoke() {
        return angles();
    }

    public final List<StaticFunction> angles() {
        return CollectionsKt.listOf(new StaticFunction[]{ZoomInDownAnimator.createValueOf(StaticScope.getOwner(this.style)), ZoomInDownAnimator.createValues(StaticScope.getOwner(this.style))});
    }

    final StaticScope style;
}
