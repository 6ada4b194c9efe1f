/*
 * Holds a value readable only on the thread that created it; hasValue tells whether the caller is
 * on that thread, and getValue throws on any other.
 */
package o;

class ThreadBoundValue<T> {

    private final T value;

    private final Thread ownerThread;

    ThreadBoundValue(T value) {
        this.value = value;
        this.ownerThread = Thread.currentThread();
    }

    public boolean hasValue() {
        return ownerThread == Thread.currentThread();
    }

    public T getValue() {
        if (!hasValue()) {
            throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
        }
        return value;
    }
}
