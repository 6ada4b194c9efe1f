/*
 * Kotlin function references built through FunctionReference. The first two constructors pass
 * NO_RECEIVER, so they have no bound receiver, and the third passes the given object as the
 * receiver.
 */
package o;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class ReceiverRegistration
        extends FunctionReference {

    public ReceiverRegistration(final int n, final KDeclarationContainer sensorCollectorSettings, final String s, final String s2) {
        // The cast fails unless the settings are a ClassBasedDeclarationContainer; the last argument is 0 for a
        // KClass, otherwise 1.
        super(n, NO_RECEIVER, ((ClassBasedDeclarationContainer) sensorCollectorSettings).getJClass(), s, s2, !(sensorCollectorSettings instanceof KClass) ? 1 : 0);
    }

    /**
     * The caller supplies the owning class and the final flag directly, with no cast or type
     * check.
     */
    public ReceiverRegistration(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, NO_RECEIVER, clazz, s, s2, n2);
    }

    public ReceiverRegistration(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2) {
        super(n, o, clazz, s, s2, n2);
    }
}
