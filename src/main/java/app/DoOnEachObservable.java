/*
 * Wraps an upstream source so that callbacks observe each signal before the subscriber gets it:
 * onNext for each value, onError and onComplete at termination, and onAfterTerminate after the
 * terminal signal. subscribeActual picks a conditional wrapper when the subscriber is a
 * ConditionalObserver, and a plain one otherwise; both apply the callbacks in the same order. A
 * done flag drops signals that arrive after termination, and a failing onNext or onComplete
 * callback is handed to fail() instead of being forwarded. In fused mode the values are pulled
 * through poll(), which runs the same callbacks on each item taken from the queue.
 */
package app;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.CompositeException;

/**
 * Calls the given callbacks for every signal before passing it on downstream.
 *
 * @param <T> the value type
 */
public final class DoOnEachObservable<T> extends UpstreamObservable<T, T> {
    /**
     * Callbacks handed unchanged to each observer that subscribeActual creates.
     */
    final ValueConsumer<? super T> onNext;
    final ValueConsumer<? super Throwable> onError;
    final RunnableAction onComplete;
    final RunnableAction onAfterTerminate;

    public DoOnEachObservable(SourceObservable<T> source,
                              ValueConsumer<? super T> onNext,
                              ValueConsumer<? super Throwable> onError,
                              RunnableAction onComplete,
                              RunnableAction onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    protected void subscribeActual(EventObserver<? super T> s) {
        // A conditional subscriber gets a wrapper that also forwards tryOnNext, so its boolean
        // result still reaches the caller.
        if (s instanceof ConditionalObserver) {
            upstream.onSubscribe(new ConditionalDoOnEachObserver<T>((ConditionalObserver)s, onNext, onError, onComplete, onAfterTerminate));
        } else {
            upstream.onSubscribe(new DoOnEachObserver<T>(s, onNext, onError, onComplete, onAfterTerminate));
        }
    }

    static final class DoOnEachObserver<T> extends BasicObserver<T, T> {
        final ValueConsumer<? super T> onNext;
        final ValueConsumer<? super Throwable> onError;
        final RunnableAction onComplete;
        final RunnableAction onAfterTerminate;

        DoOnEachObserver(EventObserver<? super T> actual,
                         ValueConsumer<? super T> onNext,
                         ValueConsumer<? super Throwable> onError,
                         RunnableAction onComplete,
                         RunnableAction onAfterTerminate) {
            super(actual);
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // in fused mode the callbacks run from poll()
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            try {
                onNext.accept(t);
            } catch (Throwable e) {
                fail(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorHooks.onError(t);
                return;
            }

            boolean relay = true;

            // Set before the callback runs, so any signal the callback triggers re-entrantly is
            // treated as late.
            done = true;

            try {
                onError.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                relay = false;
                // A failing callback replaces the original error with a CompositeException that
                // holds both, so downstream gets exactly one error.
                downstream.onError(new CompositeException(t, e));
            }

            if (relay) {
                downstream.onError(t);
            }

            try {
                // Runs after downstream has been notified; the stream is already terminated, so a
                // failure here can only go to ErrorHooks.
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorHooks.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // Unlike onError, done is set only after the callback succeeds, so a throwing
            // onComplete callback reaches fail() before the stream is marked done.
            if (done) {
                return;
            }

            try {
                onComplete.run();
            } catch (Throwable e) {
                fail(e);
                return;
            }

            done = true;

            downstream.onComplete();

            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorHooks.onError(e);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return establishFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            T v;

            try {
                v = qd.poll();
            } catch (Throwable ex) {
                // A queue failure goes to the onError callback first and is then rethrown; if the
                // callback also throws, both travel together in a CompositeException.
                Exceptions.throwIfFatal(ex);
                try {
                    onError.accept(ex);
                } catch (Throwable exc) {
                    throw new CompositeException(ex, exc);
                }
                throw ExceptionWrapper.wrapOrThrow(ex);
            }

            if (v != null) {
                try {
                    onNext.accept(v);
                } catch (Throwable e) {
                    // A throwing onNext callback is reported to onError and rethrown, and the
                    // finally block runs onAfterTerminate on that path.
                    try {
                        Exceptions.throwIfFatal(e);
                        try {
                            onError.accept(e);
                        } catch (Throwable exc) {
                            throw new CompositeException(e, exc);
                        }
                        throw ExceptionWrapper.wrapOrThrow(e);

                    } finally {
                        onAfterTerminate.run();
                    }
                }
            } else if (sourceMode == 1) {
                onComplete.run();
                onAfterTerminate.run();
            }

            return v;
        }
    }

    /**
     * Behaves like DoOnEachObserver, adds tryOnNext for conditional subscribers, and polls qs
     * instead of qd.
     */
    static final class ConditionalDoOnEachObserver<T> extends BasicConditionalObserver<T, T> {

        final ValueConsumer<? super T> onNext;
        final ValueConsumer<? super Throwable> onError;
        final RunnableAction onComplete;
        final RunnableAction onAfterTerminate;

        ConditionalDoOnEachObserver(ConditionalObserver<? super T> actual,
                                    ValueConsumer<? super T> onNext,
                                    ValueConsumer<? super Throwable> onError,
                                    RunnableAction onComplete,
                                    RunnableAction onAfterTerminate) {
            super(actual);
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // in fused mode the callbacks run from poll()
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            try {
                onNext.accept(t);
            } catch (Throwable e) {
                fail(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            try {
                onNext.accept(t);
            } catch (Throwable e) {
                fail(e);
                return false;
            }

            return downstream.tryOnNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorHooks.onError(t);
                return;
            }

            boolean relay = true;

            done = true;

            try {
                onError.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                relay = false;
                downstream.onError(new CompositeException(t, e));
            }

            if (relay) {
                downstream.onError(t);
            }

            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorHooks.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            try {
                onComplete.run();
            } catch (Throwable e) {
                fail(e);
                return;
            }

            done = true;

            downstream.onComplete();

            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorHooks.onError(e);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return establishFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            T v;

            try {
                v = qs.poll();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                try {
                    onError.accept(ex);
                } catch (Throwable exc) {
                    throw new CompositeException(ex, exc);
                }
                throw ExceptionWrapper.wrapOrThrow(ex);
            }

            if (v != null) {
                try {
                    onNext.accept(v);
                } catch (Throwable e) {
                    try {
                        Exceptions.throwIfFatal(e);
                        try {
                            onError.accept(e);
                        } catch (Throwable exc) {
                            throw new CompositeException(e, exc);
                        }
                        throw ExceptionWrapper.wrapOrThrow(e);

                    } finally {
                        onAfterTerminate.run();
                    }
                }
            } else if (sourceMode == 1) {
                onComplete.run();
                onAfterTerminate.run();
            }

            return v;
        }


    }
}
