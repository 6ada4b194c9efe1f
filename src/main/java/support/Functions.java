/*
 * Holds shared function singletons and exposes two of them: alwaysTrue, a predicate that is true
 * for any argument, and noOp3, a three-argument function returning Unit.
 */
package support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Functions {
    private static final Function1<Object, Object> identity = IdentityFunction.INSTANCE;
    private static final Function1<Object, Boolean> alwaysTrue = AlwaysTrueFunction.INSTANCE;
    private static final Function1<Object, Object> alwaysNull = AlwaysNullFunction.INSTANCE;
    private static final Function1<Object, Unit> noOp1 = NoOpFunction1.INSTANCE;
    private static final Function2<Object, Object, Unit> noOp2 = NoOpFunction2.INSTANCE;
    private static final Function3<Object, Object, Object, Unit> noOp3 = NoOpFunction3.INSTANCE;

    public static final <T> Function1<T, Boolean> alwaysTrue() {
        // The unchecked cast only narrows the declared type; the single instance answers TRUE
        // whatever T is.
        return (Function1<T, Boolean>) alwaysTrue;
    }

    public static final Function3<Object, Object, Object, Unit> noOp3() {
        return noOp3;
    }
}
