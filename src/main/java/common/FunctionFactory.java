/*
 * Declares a factory for deferred values and mappings: it evaluates Getters or lifts them into
 * Function0s, optionally with a default value or with exception and success callbacks, wraps them
 * as TypedListeners, and builds mappings, mapped functions and predicates from Function1 mappings.
 */
package common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FunctionFactory {
    <T> T get(
            Getter<? extends T> getter);

    <T> Function0<T> lift(Getter<? extends T> getter);

    <T> Function0<T> withDefault(
            Getter<? extends T> getter,
            T defaultValue);

    <T> Function0<T> combine(
            Getter<? extends T> getter,
            Function1<? super Boolean, ? extends T> ifExceptionOccurred,
            Function1<? super T, NoResult> ifNoExceptionOccurs);

    <T> TypedListener<T> typed(Getter<? extends T> getter);

    <K, V> MutableMapping<K, V> offsets();

    <K, V> MappedFunction<K, V> scroll(Function1<? super K, ? extends V> mapping);

    <K, V> EmptyMapping<K, V> empty();

    <K, V> ValuePredicate<K, V> predicate(
            Function1<? super K, ? extends V> mapping);
}
