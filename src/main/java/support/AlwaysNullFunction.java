/*
 * A shared one-argument Kotlin function that ignores its argument and returns null; invoke
 * forwards to apply, and super(1) records the arity.
 */
package support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlwaysNullFunction extends Lambda implements Function1 {
    public static final AlwaysNullFunction INSTANCE = new AlwaysNullFunction();

    @Override
    public Object invoke(Object obj) {
        return apply(obj);
    }

    AlwaysNullFunction() {
        super(1);
    }

    public final Void apply(Object any) {
        return null;
    }
}
