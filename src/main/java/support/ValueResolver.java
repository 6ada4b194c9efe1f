/*
 * Resolves a value of type T, together with a provider of Any or a subtype, into an Any.
 */
package support;

import o.ValueProvider;

public interface ValueResolver<T, Any> {
    Any resolve(T coin, ValueProvider<? extends Any> target);
}
