/*
 * A shared two-argument Kotlin function whose invoke passes both arguments to an empty accept and
 * returns Unit.INSTANCE; super(2) sets the arity.
 */
package support;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpFunction2 extends Lambda implements Function2 {
    public static final NoOpFunction2 INSTANCE = new NoOpFunction2();

    @Override
    public Object invoke(Object obj, Object obj2) {
        accept(obj, obj2);
        return Unit.INSTANCE;
    }

    NoOpFunction2() {
        super(2);
    }

    public final void accept(Object any1, Object any2) {
    }
}
