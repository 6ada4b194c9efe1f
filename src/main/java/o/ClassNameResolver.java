package o;

import kotlin.jvm.internal.Intrinsics;

public final class ClassNameResolver {
    public static final String resolve(FlashAnimator classId) {
        return resolveName(classId);
    }

    // Nested classes are joined with '$'; the package is prefixed unless it is the root package
    private static final String resolveName(FlashAnimator classId) {
        String internalName = classId.getRelativeClassName().asString();
        Intrinsics.checkNotNullExpressionValue(internalName, "relativeClassName.asString()");
        // Example: relative name Outer.Inner becomes Outer$Inner, and with package a.b the result
        // is a.b.Outer$Inner.
        String name = StringReplacements.replaceDefault(internalName, '.', '$', false, 4, null);
        return !classId.getPackageName().isRoot() ? classId.getPackageName() + "." + name : name;
    }
}
