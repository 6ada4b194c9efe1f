/*
 * Base class for wrappers around reflected Type values, where equality, hashing and printing all
 * go through the subclass's getType(). The nested Factory picks a wrapper by the kind of Type:
 * primitive classes become ClassType, generic array types and array classes become OtherTypeRef,
 * wildcards become WildcardTypeRef, and every other type becomes GenericTypeRef.
 */
package o;

import android.view.ViewConfiguration;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** Wrapper around a reflected {@link Type}. */
public abstract class TypeReference implements TypeResolver {
    /** Obtains a {@link TypeReference} from an arbitrary {@link Type}. */
    public static final Factory FACTORY = new Factory();

    /** Delegates to the interface's default lookup. */
    @Override
    public TypeWrapper resolve(Scope scope) {
        return TypeResolver.Defaults.wrap(this, scope);
    }

    @Override
    public boolean equals(Object item) {
        // Equality compares only getType(), not the subclass, which keeps it consistent with
        // hashCode hashing the same value.
        return item instanceof TypeReference && Checks.equal(getType(), ((TypeReference) item).getType());
    }

    @Override
    public int hashCode() {
        return getType().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + getType();
    }

    /** Returns the type of this reference. */
    protected abstract Type getType();

    /** Creates new {@link TypeReference} sub-classes from runtime {@link Type}s. */
    public static final class Factory {
        private static int sequence = 1;
        private static int checkpoint;
        private static long key = 2400674892624763193L;

        private Factory() {
        }

        /** Picks the wrapper matching the kind of {@code type}. */
        public final TypeReference create(Type type) {
            int next = sequence + 113;
            checkpoint = next % 128;
            int parity = next % 2;
            Checks.check(type, decode(new char[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13049).intern());
            // Primitives are tested first, so int.class becomes a ClassType before the array test
            // is reached.
            if (type instanceof Class && ((Class) type).isPrimitive()) {
                return new ClassType((Class) type);
            }
            if (type instanceof GenericArrayType) {
                return new OtherTypeRef(type);
            }
            // A plain class such as String.class passes this test but not isArray, so it falls
            // through to GenericTypeRef.
            if (type instanceof Class) {
                int nextStep = sequence + 21;
                checkpoint = nextStep % 128;
                int stepParity = nextStep % 2;
                if (((Class) type).isArray()) {
                    return new OtherTypeRef(type);
                }
            }
            // For example, a "? extends Number" wildcard becomes WildcardTypeRef, while
            // List<String> becomes GenericTypeRef.
            return type instanceof WildcardType ? new WildcardTypeRef((WildcardType) type) : new GenericTypeRef(type);
        }

        /** Decodes an obfuscated string. */
        private static String decode(char[] encoded, int factor) {
            char[] decoded = new char[encoded.length];
            int index = 0;
            // The ternary yields 0 while index is in range, so the loop runs once per input char
            // and returns an empty string for empty input.
            while ((index < encoded.length ? 0 : 1) == 0) {
                int next = checkpoint + 63;
                sequence = next % 128;
                int parity = next % 2;
                // Each char is XORed with index times factor and with key, then narrowed to char,
                // which keeps only the low 16 bits.
                decoded[index] = (char) (int) (encoded[index] ^ index * factor ^ key);
                index++;
                int following = sequence + 95;
                checkpoint = following % 128;
                int followingParity = following % 2;
            }
            return new String(decoded);
        }
    }
}
