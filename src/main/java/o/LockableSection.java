package o;

/**
 * A section of code that one thread at a time may enter: acquire before it, release after it.
 */
public interface LockableSection {
    void acquire();

    void release();
}
