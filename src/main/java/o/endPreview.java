/*
 * Fans each event out to a fixed array of callbacks built from the factories that bookmark
 * supplies. create returns the shared EMPTY instance when there are no factories, in which case
 * events do nothing. The atomic flag limits start to one run per instance, while every other
 * method runs on each call, in array order, with arguments passed through unchanged. A callback
 * that throws stops the loop, so later callbacks miss that event.
 */
package o;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class endPreview {
    /**
     * Shared instance with no callbacks; its started flag is shared too, but there is nothing to
     * start.
     */
    public static final endPreview EMPTY = new endPreview(new UpdateCallbackBase[0]);
    private final UpdateCallbackBase[] callbacks;
    private final AtomicBoolean started;

    /**
     * The array is stored as given, not copied.
     */
    endPreview(final UpdateCallbackBase[] callbacks) {
        this.started = new AtomicBoolean(false);
        this.callbacks = callbacks;
    }

    public static endPreview create(final FaceLiveness$Liveness bookmark, final KeyHolder source) {
        final List<onCanvasUpdateCallback.Factory> signalEntries = bookmark.getCallbackFactories();
        if (signalEntries.isEmpty()) {
            return EMPTY;
        }
        final int size = signalEntries.size();
        final UpdateCallbackBase[] callbacks = new UpdateCallbackBase[size];
        for (int i = 0; i < size; ++i) {
            // Every factory receives the same bookmark and source, and callback i comes from
            // factory i, so the order follows the factory list.
            callbacks[i] = signalEntries.get(i).create(bookmark, source);
        }
        return new endPreview(callbacks);
    }

    /**
     * Each element is cast to onCanvasUpdateCallback, so every factory must produce that type or
     * this and pause throw ClassCastException.
     */
    public void resume() {
        final UpdateCallbackBase[] callbacks = this.callbacks;
        for (int length = callbacks.length, i = 0; i < length; ++i) {
            ((onCanvasUpdateCallback) callbacks[i]).resume();
        }
    }

    public void pause() {
        final UpdateCallbackBase[] callbacks = this.callbacks;
        for (int length = callbacks.length, i = 0; i < length; ++i) {
            ((onCanvasUpdateCallback) callbacks[i]).pause();
        }
    }

    public void start(final CommandType taskExecutor) {
        // compareAndSet lets only the first caller, even across threads, run the loop; later calls
        // return without effect.
        if (this.started.compareAndSet(false, true)) {
            final UpdateCallbackBase[] callbacks = this.callbacks;
            for (int length = callbacks.length, i = 0; i < length; ++i) {
                callbacks[i].start(taskExecutor);
            }
        }
    }

    public void onIndex(final int n) {
        final UpdateCallbackBase[] callbacks = this.callbacks;
        for (int length = callbacks.length, i = 0; i < length; ++i) {
            callbacks[i].onIndex(n);
        }
    }

    public void onValue(final int n) {
        final UpdateCallbackBase[] callbacks = this.callbacks;
        for (int length = callbacks.length, i = 0; i < length; ++i) {
            callbacks[i].onValue(n);
        }
    }

    /**
     * Passes the int and both longs unchanged to each callback; onRangeEvent below does the same
     * with its own method.
     */
    public void onRange(final int n, final long n2, final long n3) {
        final UpdateCallbackBase[] callbacks = this.callbacks;
        for (int length = callbacks.length, i = 0; i < length; ++i) {
            callbacks[i].onRange(n, n2, n3);
        }
    }

    public void onRangeEvent(final int n, final long n2, final long n3) {
        final UpdateCallbackBase[] callbacks = this.callbacks;
        for (int length = callbacks.length, i = 0; i < length; ++i) {
            callbacks[i].onRangeEvent(n, n2, n3);
        }
    }

    public void onLong(final long n) {
        final UpdateCallbackBase[] callbacks = this.callbacks;
        for (int length = callbacks.length, i = 0; i < length; ++i) {
            callbacks[i].onLong(n);
        }
    }

    public void onLongValue(final long n) {
        final UpdateCallbackBase[] callbacks = this.callbacks;
        for (int length = callbacks.length, i = 0; i < length; ++i) {
            callbacks[i].onLongValue(n);
        }
    }

    public void onTimestamp(final long n) {
        final UpdateCallbackBase[] callbacks = this.callbacks;
        for (int length = callbacks.length, i = 0; i < length; ++i) {
            callbacks[i].onTimestamp(n);
        }
    }

    public void onTime(final long n) {
        final UpdateCallbackBase[] callbacks = this.callbacks;
        for (int length = callbacks.length, i = 0; i < length; ++i) {
            callbacks[i].onTime(n);
        }
    }
}
