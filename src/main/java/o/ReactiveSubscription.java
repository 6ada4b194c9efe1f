package o;

public interface ReactiveSubscription {
    void request(long value);

    void cancel();
}
