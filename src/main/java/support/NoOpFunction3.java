/*
 * A shared three-argument Kotlin function whose invoke passes all three arguments to an empty
 * accept and returns Unit.INSTANCE; super(3) sets the arity.
 */
package support;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class NoOpFunction3 extends Lambda implements Function3 {
    public static final NoOpFunction3 INSTANCE = new NoOpFunction3();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        accept(obj, obj2, obj3);
        return Unit.INSTANCE;
    }

    NoOpFunction3() {
        super(3);
    }

    public final void accept(Object any1, Object any2, Object any3) {
    }
}
