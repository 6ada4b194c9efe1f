/*
 * Keeps one shared FIFO of request strings under a byte budget and hands them to RequestSender on
 * flush. getInstance creates the queue lazily. configure must run before setCapacityKb,
 * getCapacity or enqueue, because it creates the two counters those methods use; it sets the
 * budget to 1 MiB and the used count to zero. enqueue charges each string by requestSize and drops
 * the oldest entries until the new one fits. Every public operation locks on the instance.
 */
package app;

import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    private static int spinState = 0;
    private static int spinSeed = 1;
    private static RequestQueue instance;
    private static final String NO_TAG;
    private static long tagKey;
    private AtomicInteger capacityBytes;
    private AtomicInteger usedBytes;
    protected BlockingDeque<String> requests;
    private boolean debugLogging;

    static {
        NO_TAG = null;
        instance = null;
        tagKey = -6372809142589217250L;
        RequestQueue.spinSeed = 1;
        RequestQueue.spinState = 0;
    }

    public RequestQueue() {
        this.requests = new LinkedBlockingDeque<String>();
        this.debugLogging = false;
    }

    /**
     * Builds a log tag from the output of TagChars.prepare. From the start index onward, each char
     * is XORed with one of the first four chars and with tagKey times its offset, and then the
     * first four chars are dropped. The start index, 5 or 4, follows the parity of spinSeed + 3.
     */
    private static String decodeTag(final char[] array, final int n) {
        final int n1 = RequestQueue.spinSeed + 3;
        RequestQueue.spinState = n1 % 128;
        char[] array2;
        int n2;
        if (n1 % 2 != 0) {
            array2 = TagChars.prepare(RequestQueue.tagKey, array, n);
            n2 = 5;
        } else {
            array2 = TagChars.prepare(RequestQueue.tagKey, array, n);
            n2 = 4;
        }
        int i = n2;
        while (i < array2.length) {
            RequestQueue.spinState = (RequestQueue.spinSeed + 99) % 128;
            array2[i] = (char) (array2[i] ^ array2[i % 4] ^ (i - 4) * RequestQueue.tagKey);
            ++i;
        }
        String s = new String(array2, 4, array2.length - 4);
        final int n3 = RequestQueue.spinState + 121;
        RequestQueue.spinSeed = n3 % 128;
        // An even value dereferences a null instance and throws.
        if ((n3 % 2 != 0 ? 76 : 3) != 76) {
            ((RequestQueue) null).baseHashCode();
        }
        return s;
    }

    /**
     * Returns the deque size; the counter updates around it do not change the value.
     */
    private int queueSize() {
        final int seed = RequestQueue.spinSeed;
        RequestQueue.spinState = (seed + 103) % 128;
        final int size = this.requests.size();
        RequestQueue.spinState = (RequestQueue.spinSeed + 59) % 128;
        return size;
    }

    public static RequestQueue getInstance() {
        Class<RequestQueue> clazz = RequestQueue.class;
        synchronized (clazz) {
            // Checked under the class lock so that concurrent first calls create only one
            // instance; that instance still needs configure.
            if (RequestQueue.instance == null) {
                RequestQueue.instance = new RequestQueue();
            }
            final RequestQueue queue = RequestQueue.instance;
            return queue;
        }
    }

    // Estimated size in bytes: two per character plus a fixed overhead.
    private static int requestSize(final String s) {
        RequestQueue.spinSeed = (RequestQueue.spinState + 19) % 128;
        // A 10-character request is charged 10 * 2 + 36 = 56 bytes, and the same formula refunds
        // an evicted entry, so usedBytes stays consistent.
        final int n = s.length() * 2 + 36;
        RequestQueue.spinState = (RequestQueue.spinSeed + 123) % 128;
        return n;
    }

    public final void setCapacityKb(final int n) {
        synchronized (this) {
            // Converts kilobytes to bytes, so 512 gives 524288; entries already queued are only
            // trimmed on the next enqueue.
            this.capacityBytes.set(n * 1024);
        }
    }

    public final void configure(final boolean debugLogging) {
        synchronized (this) {
            // 1048576 bytes is 1024 KB. Calling configure again resets both counters but leaves
            // queued requests in place.
            this.capacityBytes = new AtomicInteger(1048576);
            this.usedBytes = new AtomicInteger(0);
            this.debugLogging = debugLogging;
            if (debugLogging) {
                Log.d(decodeTag(new char[0], KeyEvent.keyCodeFromString("")).intern(), "Request Queue initialized with capacity: " + (0x00100000 / 1024) + " KB");
            }
        }
    }

    public final void flush() {
        synchronized (this) {
            try {
                // Sends in insertion order. If any send throws, the catch runs before clear, so
                // every request, including those already sent, stays queued and usedBytes is
                // unchanged.
                for (String request : this.requests) {
                    RequestSender.shared().send(request);
                }
                this.requests.clear();
                this.usedBytes.set(0);
                if (this.debugLogging) {
                    final float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    Log.d(decodeTag(new char[0], fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1).intern(), "All requests processed. Current request queue size: " + this.queueSize());
                }
            }
            catch (Exception ex) {
                final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                Log.e(decodeTag(new char[0], packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1).intern(), "Exception when sending queued requests: " + ex);
            }
        }
    }

    public final int getCapacity() {
        synchronized (this) {
            return this.capacityBytes.get();
        }
    }

    public final void clear() {
        synchronized (this) {
            this.requests.clear();
        }
    }

    public final void enqueue(final String request) {
        synchronized (this) {
            final int size = requestSize(request);
            // Evicts from the head, where the oldest entry sits. If the request alone exceeds the
            // capacity, the deque empties and remove() then throws NoSuchElementException out of
            // enqueue.
            while (this.capacityBytes.get() < this.usedBytes.get() + size) {
                if (this.debugLogging) {
                    final String tag = decodeTag(new char[0], ViewConfiguration.getScrollBarSize() >> 8).intern();
                    Log.d(tag, "Total requests in request queue: " + this.queueSize());
                    Log.d(tag, "Request queue capacity is full. Removing request");
                }
                this.usedBytes.set(this.usedBytes.get() - requestSize(this.requests.remove()));
            }
            // The request is added only once the capacity covers usedBytes plus its size, so
            // usedBytes is at most capacityBytes when enqueue returns.
            this.requests.add(request);
            this.usedBytes.getAndAdd(size);
            if (this.debugLogging) {
                Log.d(decodeTag(new char[0], View.getDefaultSize(0, 0)).intern(), "Size of " + request + " in BYTES: " + size);
            }
        }
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
