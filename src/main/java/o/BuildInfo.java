/*
 * True when the DeflaterFactory is anything but INFLEXIBLE; a null argument fails the Kotlin
 * not-null check.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class BuildInfo {
    public static final boolean isNotInflexible(DeflaterFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "<this>");
        return factory != DeflaterFactory.INFLEXIBLE;
    }
}
