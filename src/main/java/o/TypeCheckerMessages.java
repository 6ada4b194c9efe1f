/*
 * Builds an error message naming the Kotlin class and string form of an object the type checker
 * context could not handle. A null argument fails at getClass.
 */
package o;

import kotlin.jvm.internal.Reflection;

public final class TypeCheckerMessages {
    public static final String describe(Object obj) {
        return buildMessage(obj);
    }

    private static final String buildMessage(Object obj) {
        return "ClassicTypeCheckerContext couldn't handle " +
                Reflection.getOrCreateKotlinClass(obj.getClass()) + ' ' + obj;
    }
}
