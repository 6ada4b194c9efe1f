/*
 * A shared one-argument Kotlin function that returns Boolean.TRUE for any argument, null included;
 * invoke forwards to test.
 */
package support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlwaysTrueFunction extends Lambda implements Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    @Override
    public Object invoke(Object obj) {
        return test(obj);
    }

    AlwaysTrueFunction() {
        super(1);
    }

    public final Boolean test(Object any) {
        return Boolean.TRUE;
    }
}
