package o;

public interface Dispatcher<T> {
    void subscribe(ValueObserver<? super T> observer);
}
