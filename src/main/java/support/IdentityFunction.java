/*
 * A shared one-argument Kotlin function that returns its argument unchanged, null included;
 * super(1) declares its arity.
 */
package support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
