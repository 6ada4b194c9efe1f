/*
 * Decides for each class and function descriptor pair whether the function passes. Restrictive
 * rejects functions that carry the annotation named by ContextService.platformDependent, and
 * Permissive accepts every pair. Both are stateless and reached only through their INSTANCE field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface ContextIDCache {
    boolean check(IHttpResponse classDescriptor, FunctionDescriptorInfo functionDescriptor);

    public static final class Restrictive implements ContextIDCache {
        public static final Restrictive INSTANCE = new Restrictive();

        private Restrictive() {
        }

        @Override // o.ContextIDCache
        public boolean check(IHttpResponse classDescriptor, FunctionDescriptorInfo functionDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // The result is false only when the annotation is present; the class descriptor is
            // null-checked but plays no part in the result.
            return !functionDescriptor.getAnnotations().hasAnnotation(ContextService.platformDependent());
        }
    }

    public static final class Permissive implements ContextIDCache {
        public static final Permissive INSTANCE = new Permissive();

        private Permissive() {
        }

        @Override // o.ContextIDCache
        public boolean check(IHttpResponse classDescriptor, FunctionDescriptorInfo functionDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // Every non-null pair is accepted.
            return true;
        }
    }
}
