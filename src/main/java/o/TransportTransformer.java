package o;

public interface TransportTransformer<T, U> {
    U apply(T t);
}
