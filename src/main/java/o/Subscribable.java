package o;

public interface Subscribable<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
