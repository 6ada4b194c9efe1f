/*
 * Resolves reflective Java types by looking up type variables in a Bindings table and rebuilding
 * parameterized, array and wildcard types around their resolved parts. The public resolve picks a
 * path by the kind of Type and recurses into owners, arguments, components and bounds. Variables
 * go through Bindings, which resolves their mapped type or their bounds with a guard. The guard
 * returns variables of the same declaration unchanged, so self-referential bounds cannot loop.
 */
package o;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import com.google.common.base.Preconditions;

public final class SearchStatements {

    private final Bindings bindings;


    public SearchStatements() {
        this.bindings = new Bindings();
    }


    /**
     * Used by Bindings so the mapped type or the bounds are resolved under the guarding bindings,
     * not a new empty table.
     */
    private SearchStatements(Bindings bindings) {
        this.bindings = bindings;
    }

    public Type resolve(Type type) {
        Preconditions.checkNotNull(type);
        if (type instanceof TypeVariable) {
            return bindings.resolve((TypeVariable<?>) type);
        } else if (type instanceof java.lang.reflect.ParameterizedType) {
            return resolve((java.lang.reflect.ParameterizedType) type);
        } else if (type instanceof GenericArrayType) {
            return resolve((GenericArrayType) type);
        } else if (type instanceof WildcardType) {
            return resolve((WildcardType) type);
        } else {

            // Classes and any other kind of Type come back as given, so resolving a raw type
            // yields the same Class.
            return type;
        }
    }


    /**
     * Resolves each element into a new array with the same length and order, and an empty input
     * gives an empty array.
     */
    private Type[] resolveAll(Type[] types) {
        Type[] result = new Type[types.length];
        for (int t = 0; t < types.length; t++) {
            result[t] = resolve(types[t]);
        }
        return result;
    }


    private WildcardType resolve(WildcardType type) {
        Type[] lowerBounds = type.getLowerBounds();
        Type[] upperBounds = type.getUpperBounds();
        // Lower and upper bounds are resolved separately and then wrapped in a new wildcard.
        return new InvestmentsFixedIncome.BaseActivity(resolveAll(lowerBounds), resolveAll(upperBounds));
    }


    private Type resolve(GenericArrayType type) {
        Type componentType = type.getGenericComponentType();
        Type newComponentType = resolve(componentType);
        return InvestmentsFixedIncome.newArrayType(newComponentType);
    }

    private ParameterizedType resolve(ParameterizedType type) {
        Type ownerType = type.getOwnerType();
        // A null owner stays null, because resolve rejects null through checkNotNull.
        Type newOwnerType = (ownerType == null) ? null : resolve(ownerType);
        Type rawType = type.getRawType();
        Type newRawType = resolve(rawType);
        Type[] args = type.getActualTypeArguments();
        Type[] newArgs = resolveAll(args);
        return InvestmentsFixedIncome.newParameterizedType(newOwnerType, (Class<?>) newRawType, newArgs);
    }

    /**
     * Map key that compares type variables only by generic declaration and name, so separate
     * TypeVariable objects for one variable match whatever their own equals does. hashCode uses
     * the same two fields so it agrees with equals.
     */
    static final class VariableKey {


        private final TypeVariable<?> variable;

        VariableKey(TypeVariable<?> variable) {
            this.variable = Preconditions.checkNotNull(variable);
        }

        @Override
        public int hashCode() {
            return processPageTitle.hashOf(new Object[]{variable.getGenericDeclaration(), variable.getName()});
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof VariableKey) {
                VariableKey that = (VariableKey) obj;
                return sameAs(that.variable);
            } else {

                return false;
            }
        }

        @Override
        public String toString() {
            return variable.toString();
        }


        private boolean sameAs(TypeVariable<?> other) {
            return variable.getGenericDeclaration().equals(other.getGenericDeclaration())

                    && variable.getName().equals(other.getName());
        }
    }


    static class Bindings {

        /**
         * Starts as getDisplaySize.empty(), and a variable with no entry here falls back to its
         * bounds.
         */
        private final getDisplaySize<VariableKey, Type> typeMap = getDisplaySize.empty();


        /**
         * For example, resolving T in T extends Comparable<T> resolves the bound and meets T
         * again. The guard returns that T as it is, so the bound stays Comparable<T> instead of
         * recursing forever.
         */
        final Type resolve(final TypeVariable<?> typeVariable) {
            // Variables of the same declaration are left as they are instead of being resolved again.
            return resolve(typeVariable, new Bindings() {

                @Override
                public Type resolve(TypeVariable<?> variable, Bindings bindings) {
                    if (variable.getGenericDeclaration().equals(typeVariable.getGenericDeclaration())) {
                        return variable;
                    } else {
                        return Bindings.this.resolve(variable, bindings);
                    }
                }
            });
        }

        /**
         * Both the mapped-type path and the bounds path resolve with the given bindings, so the
         * guard also applies to nested variables.
         */
        Type resolve(TypeVariable<?> var, Bindings bindings) {
            Type type = typeMap.get(new VariableKey(var));
            if (type != null) {
                return new SearchStatements(bindings).resolve(type);
            } else {


                Type[] bounds = var.getBounds();
                if (bounds.length == 0) {
                    return var;
                } else {
                    SearchStatements resolver = new SearchStatements(bindings);
                    Type[] resolvedBounds = resolver.resolveAll(bounds);
                    // With the flag set, unchanged bounds keep the original variable. Otherwise a
                    // new variable with the same declaration and name is built, even when nothing
                    // changed.
                    if (InvestmentsFixedIncome.Data.reuseUnchangedVariable && Arrays.equals(bounds, resolvedBounds)) {
                        return var;
                    } else {
                        return InvestmentsFixedIncome.newTypeVariable(var.getGenericDeclaration(), var.getName(), resolvedBounds);
                    }
                }
            }
        }
    }
}
