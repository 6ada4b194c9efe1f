package o;

/**
 * Computes a value, offers values onward and can be closed.
 */
public interface TaskChannel<T> {

    /**
     * Unlike ConfigCallable, this may throw checked exceptions.
     */
    T execute() throws Exception;

    boolean offer(T data);

    void close();

    boolean isClosed();
}
