package o;

public interface iconOffsetXPx<T, U> {
    U apply(T t);
}
