package common;

public interface FunctionFactory {
    <T> T get(
            Getter<? extends T> getter);

    <T> Invokable<T> lift(Getter<? extends T> getter);

    <T> Invokable<T> withDefault(
            Getter<? extends T> getter,
            T defaultValue);

    <T> Invokable<T> combine(
            Getter<? extends T> getter,
            UnaryFunction<? super Boolean, ? extends T> ifExceptionOccurred,
            UnaryFunction<? super T, NoResult> ifNoExceptionOccurs);

    <T> TypedListener<T> typed(Getter<? extends T> getter);

    <K, V> MutableMapping<K, V> offsets();

    <K, V> MappedFunction<K, V> scroll(UnaryFunction<? super K, ? extends V> mapping);

    <K, V> EmptyMapping<K, V> empty();

    <K, V> ValuePredicate<K, V> predicate(
            UnaryFunction<? super K, ? extends V> mapping);
}
