/*
 * A shared one-argument Kotlin function that does nothing with its argument and returns
 * Unit.INSTANCE, through the empty accept method.
 */
package support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpFunction1 extends Lambda implements Function1 {
    public static final NoOpFunction1 INSTANCE = new NoOpFunction1();

    @Override
    public Object invoke(Object obj) {
        accept(obj);
        return Unit.INSTANCE;
    }

    NoOpFunction1() {
        super(1);
    }

    public final void accept(Object any) {
    }
}
