package o;

import kotlin.jvm.internal.Intrinsics;

public final class StateService {
    // Returns the class with the given name, or null if the loader cannot find it.
    public static final Class<?> loadClassOrNull(ClassLoader loader, String fqName) {
        Intrinsics.checkNotNullParameter(loader, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");

        Class loadedClass;
        try {
            // Passing false skips static initialization, so probing for a class runs none of its
            // code.
            loadedClass = Class.forName(fqName, false, loader);
        } catch (ClassNotFoundException e) {
            loadedClass = (Class)null;
        }

        return loadedClass;
    }
}
