/*
 * Declares a generic mapper that turns an HTTP response into a value, with hooks to resolve,
 * validate, describe, name and store type references. Defaults holds fallback bodies that reject
 * null arguments and then return a fixed true or null.
 */
package o;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public interface ResponseMapper<T> {
    T map(IHttpResponse iHttpResponse);

    TypeRef map(Collection<TypeRef> collection);

    String describe(IHttpResponse iHttpResponse);

    TypeRef get(TypeRef typeRef);

    boolean isValid();

    void store(TypeRef typeRef, IHttpResponse iHttpResponse);

    String name(IHttpResponse iHttpResponse);

    /* Default implementations for the optional members above. */
    public final class Defaults {
        /**
         * Always reports valid once the null check passes.
         */
        public static <T> boolean isValid(ResponseMapper<? extends T> responseMapper) {
            Intrinsics.checkNotNullParameter(responseMapper, "this");
            return true;
        }

        /**
         * Returns null for every type after checking both arguments.
         */
        public static <T> TypeRef lookup(ResponseMapper<? extends T> responseMapper, TypeRef typeRef) {
            Intrinsics.checkNotNullParameter(responseMapper, "this");
            // The string names the argument in the exception message.
            Intrinsics.checkNotNullParameter(typeRef, "kotlinType");
            return null;
        }

        public static <T> String describe(ResponseMapper<? extends T> responseMapper, IHttpResponse iHttpResponse) {
            Intrinsics.checkNotNullParameter(responseMapper, "this");
            // Rejects a null response before returning null.
            Intrinsics.checkNotNullParameter(iHttpResponse, "classDescriptor");
            return null;
        }
    }
}
