package o;

public interface FusableQueue<T> {
    boolean offer(T value);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();

    void cancel();

    boolean isDone();

    int requestFusion(int mode);
}
