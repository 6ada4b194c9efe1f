/*
 * Reduces a type to what it stands for, following type-parameter upper bounds and inline-class
 * underlying types through TypeOperations. The public entry checks both arguments and starts one
 * visited set that every recursive step shares; null from any step passes straight out.
 */
package o;

import java.util.HashSet;

public final class ChainResolver {
    public static final TypeRef resolve(TypeOperations operations, TypeRef type) {
        ParameterChecks.requireNotNull(operations, "<this>");
        ParameterChecks.requireNotNull(type, "inlineClassType");
        return resolve(operations, type, new HashSet<>());
    }

    // Expands a type through type-parameter upper bounds and inline-class underlying types, returning null on cycles.
    private static final TypeRef resolve(TypeOperations operations, TypeRef type, HashSet<TypeConstructorRef> visited) {
        TypeConstructorRef constructor = operations.typeConstructorOf(type);
        // add returns false for a constructor already seen on this walk, so cycles end with null.
        if (!visited.add(constructor)) {
            return null;
        }
        TypeParameterRef typeParameter = operations.typeParameterOf(constructor);
        if (typeParameter != null) {
            TypeRef resolved = resolve(operations, operations.upperBoundOf(typeParameter), visited);
            if (resolved == null) {
                return null;
            }
            // Keeps a nullable mark: a nullable T whose resolved bound is non-nullable gives that
            // bound made nullable.
            return (operations.isNullable(resolved) || !operations.isMarkedNullable(type)) ? resolved : operations.makeNullable(resolved);
        } else if (!operations.isInlineClass(constructor)) {
            return type;
        } else {
            TypeRef underlyingType = operations.underlyingTypeOf(type);
            if (underlyingType == null) {
                return null;
            }
            TypeRef resolvedUnderlying = resolve(operations, underlyingType, visited);
            if (resolvedUnderlying == null) {
                return null;
            }
            if (operations.isNullable(type)) {
                // A nullable inline type stays itself if its resolved underlying type is nullable
                // or primitive; otherwise the underlying type is made nullable.
                return operations.isNullable(resolvedUnderlying) ? type : resolvedUnderlying instanceof SimpleTypeRef ? operations.isPrimitive((SimpleTypeRef) resolvedUnderlying) ? type : operations.makeNullable(resolvedUnderlying) : operations.makeNullable(resolvedUnderlying);
            }
            return resolvedUnderlying;
        }
    }
}
