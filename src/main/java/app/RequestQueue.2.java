/*
 * Queues requests for one cache thread and a pool of network threads that share two priority
 * queues. add gives each request a rising sequence number and puts it on the cache queue, or
 * straight on the network queue when it must not be cached. Every dispatcher shares the cache and
 * one ResponseDelivery. Nothing is taken off the queues until start creates the threads. finish
 * removes a request from the tracked set and tells each listener.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue
{
    /**
     * Numbers start at 1 and rise by one on each add, even when add runs on several threads.
     */
    private final AtomicInteger sequenceNumber;
    private final Set<Request<?>> currentRequests;
    private final PriorityBlockingQueue<Request<?>> cacheQueue;
    private final PriorityBlockingQueue<Request<?>> networkQueue;
    private final List<RequestFinishedListener> finishedListeners;
    private final RequestCache cache;
    private final Network network;
    private CacheDispatcher cacheDispatcher;
    private final NetworkDispatcher[] networkDispatchers;
    private final ResponseDelivery delivery;
    
    public RequestQueue(final RequestCache cache, final Network network, final int threadPoolSize, final ResponseDelivery responseDelivery) {
        this.sequenceNumber = new AtomicInteger();
        this.currentRequests = new HashSet<Request<?>>();
        this.cacheQueue = new PriorityBlockingQueue<Request<?>>();
        this.networkQueue = new PriorityBlockingQueue<Request<?>>();
        this.finishedListeners = new ArrayList<RequestFinishedListener>();
        this.cache = cache;
        this.network = network;
        // The array is only sized here and start fills it, so a size of 0 gives no network
        // threads.
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = responseDelivery;
    }
    
    public RequestQueue(final RequestCache cache, final Network network, final int threadPoolSize) {
        // The default delivery wraps a Handler on the main looper.
        this(cache, network, threadPoolSize, new HandlerResponseDelivery(new Handler(Looper.getMainLooper())));
    }
    
    public RequestQueue(final RequestCache cache, final Network network) {
        // The default pool has 4 network threads.
        this(cache, network, 4);
    }
    
    public void start() {
        // Stopping first means a second start does not leave the old threads running next to the
        // new ones.
        this.stop();
        (this.cacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery)).start();
        for (int i = 0; i < this.networkDispatchers.length; ++i) {
            (this.networkDispatchers[i] = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery)).start();
        }
    }
    
    public void stop() {
        if (this.cacheDispatcher != null) {
            this.cacheDispatcher.quit();
        }
        for (final NetworkDispatcher dispatcher : this.networkDispatchers) {
            if (dispatcher != null) {
                dispatcher.quit();
            }
        }
    }
    
    public int nextSequence() {
        return this.sequenceNumber.incrementAndGet();
    }
    
    public <T> Request<T> add(final Request<T> request) {
        // The queue is set before the request is enqueued so a dispatcher that picks it up can
        // already reach this queue.
        request.setRequestQueue(this);
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        request.setSequence(this.nextSequence());
        request.addMarker("add-to-queue");
        // Requests that must not be cached skip the cache thread entirely.
        if (!request.shouldCache()) {
            this.networkQueue.add(request);
        }
        else {
            this.cacheQueue.add(request);
        }
        return request;
    }
    
    <T> void finish(final Request<T> request) {
        // add and finish can run on different threads, so the set is changed only under its own
        // lock.
        synchronized (this.currentRequests) {
            this.currentRequests.remove(request);
        }
        // Listeners run on the thread that calls finish, while the lock is held.
        synchronized (this.finishedListeners) {
            for (final RequestFinishedListener requestFinishedListener : this.finishedListeners) {
                requestFinishedListener.onRequestFinished(request);
            }
        }
    }
    
    public interface RequestFinishedListener<T>
    {
        void onRequestFinished(final Request<T> request);
    }
}
