package support;

/**
 * A unit of work like Runnable, except run may throw any checked Exception.
 */
public interface ThrowingRunnable {
    void run() throws Exception;
}
