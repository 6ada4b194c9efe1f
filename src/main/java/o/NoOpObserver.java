/*
 * Shared placeholder subscription that doubles as a fused queue which is always empty. The static
 * helpers pass INSTANCE to an observer's onSubscribe and then immediately deliver one terminal
 * onError or onComplete. This lets StreamObserver, BackendService, CompletionObserver and
 * ResultObserver consumers be finished without a real source.
 */
package o;

public enum NoOpObserver implements FusedQueue<Object> {
    /**
     * INSTANCE reports disposed and NEVER does not; dispose is empty, so neither constant ever
     * changes state.
     */
    INSTANCE,
    NEVER;

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean offer(Object obj) {
        // The queue never accepts items, so any offer is a caller error.
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * The subscription is handed over before the terminal signal, so the observer has it when
     * onError runs.
     */
    public static void error(Throwable th, StreamObserver<?> streamObserver) {
        streamObserver.onSubscribe(INSTANCE);
        streamObserver.onError(th);
    }

    public static void error(Throwable th, BackendService<?> backendService) {
        backendService.onSubscribe(INSTANCE);
        backendService.onError(th);
    }

    public static void complete(CompletionObserver completionObserver) {
        completionObserver.onSubscribe(INSTANCE);
        completionObserver.onComplete();
    }

    public static void error(Throwable th, CompletionObserver completionObserver) {
        completionObserver.onSubscribe(INSTANCE);
        completionObserver.onError(th);
    }

    public static void complete(StreamObserver<?> streamObserver) {
        streamObserver.onSubscribe(INSTANCE);
        streamObserver.onComplete();
    }

    public static void error(Throwable th, ResultObserver<?> resultObserver) {
        resultObserver.onSubscribe(INSTANCE);
        resultObserver.onError(th);
    }

    public static void complete(ResultObserver<?> resultObserver) {
        resultObserver.onSubscribe(INSTANCE);
        resultObserver.onComplete();
    }

    @Override
    public Object poll() throws Exception {
        // Always returns null, consistent with isEmpty always being true.
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int requestMode(int i) {
        // Keeps only bit value 2 of the requested mode; for example, 3 gives 2 and 1 gives 0.
        return i & 2;
    }
}
