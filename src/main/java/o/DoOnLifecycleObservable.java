/*
 * Wraps a source so that callbacks run around each subscriber's signals: GradientCard1 builds a
 * DoOnLifecycleObserver for the incoming observer and passes it to GradientCard0.CardSelected. The
 * observer runs onSubscribe before handing itself downstream. It runs onNext or onComplete before
 * forwarding, and onError before forwarding an error. After any terminal forward it runs
 * onAfterTerminate, and before disposing upstream it runs onDispose. Its upstream field doubles as
 * a terminated flag: once it holds DISPOSED, later values and completions are dropped and later
 * errors go to RxJavaPlugins. A value counts as terminal, so at most one value reaches downstream.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;

public final class DoOnLifecycleObservable<T> extends sendMessage$default<T, T> {
    final internalStart onAfterTerminate;
    final internalStart onComplete;
    final take<? super updateCsid> onSubscribe;
    final take<? super T> onNext;
    final take<? super Throwable> onError;
    final internalStart onDispose;

    public DoOnLifecycleObservable(getBackendService<T> source, take<? super updateCsid> consumer,
                                   take<? super T> consumer2, take<? super Throwable> consumer3,
                                   internalStart action, internalStart action2, internalStart action3) {
        super(source);
        this.onSubscribe = consumer;
        this.onNext = consumer2;
        this.onError = consumer3;
        this.onComplete = action;
        this.onAfterTerminate = action2;
        this.onDispose = action3;
    }

    @Override
    protected void GradientCard1(verifyMainThread<? super T> observer) {
        GradientCard0.CardSelected(new DoOnLifecycleObserver<>(observer, this));
    }

    static final class DoOnLifecycleObserver<T> implements verifyMainThread<T>, updateCsid {
        final verifyMainThread<? super T> downstream;
        final DoOnLifecycleObservable<T> parent;
        /**
         * Null until a subscription is accepted, then holds that subscription, then holds the
         * DISPOSED sentinel after termination or disposal.
         */
        updateCsid upstream;

        DoOnLifecycleObserver(verifyMainThread<? super T> observer, DoOnLifecycleObservable<T> parent) {
            downstream = observer;
            this.parent = parent;
        }

        /**
         * onDispose runs first, and a failure there is reported to RxJavaPlugins without stopping
         * the upstream disposal.
         */
        @Override
        public void Data() {
            try {
                parent.onDispose.run();
            } catch (Throwable e) {
                scheduleAggregation.Data(e);
                RxJavaPlugins.onError(e);
            }
            upstream.Data();
            upstream = INewSessionStartedEventListener.DISPOSED;
        }

        @Override
        public boolean GradientCard1() {
            return upstream.GradientCard1();
        }

        @Override
        public void Data(updateCsid d) {
            // onSubscribe runs only when INewSessionStartedEventListener.CardSelected accepts d.
            // If onSubscribe throws, d is disposed, the state becomes DISPOSED and the failure
            // goes with downstream to onConfigurationLoaded.CardSelected, so downstream.Data is
            // never called.
            if (INewSessionStartedEventListener.CardSelected(upstream, d)) {
                try {
                    parent.onSubscribe.accept(d);
                } catch (Throwable _ex) {
                    scheduleAggregation.Data(_ex);
                    d.Data();
                    upstream = INewSessionStartedEventListener.DISPOSED;
                    onConfigurationLoaded.CardSelected(_ex, downstream);
                    return;
                }
                upstream = d;
                downstream.Data(this);
            }
        }

        @Override
        public void GradientDnsDTO(T value) {
            if (upstream == INewSessionStartedEventListener.DISPOSED) {
                return;
            }
            try {
                parent.onNext.accept(value);
            } catch (Throwable e) {
                scheduleAggregation.Data(e);
                handleError(e);
                return;
            }
            // Setting DISPOSED before forwarding makes this value terminal: any later value or
            // completion is ignored, and any later error is sent to RxJavaPlugins.
            upstream = INewSessionStartedEventListener.DISPOSED;
            downstream.GradientDnsDTO(value);
            onAfterTerminate();
        }

        @Override
        public void GradientCard1(Throwable e) {
            if (upstream == INewSessionStartedEventListener.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }
            handleError(e);
        }

        void handleError(Throwable e) {
            try {
                parent.onError.accept(e);
            } catch (Throwable e2) {
                scheduleAggregation.Data(e2);
                // In the CompositeException that replaces the error, the original error comes
                // first and the callback failure second.
                Throwable[] es = {e, e2};
                e = new CompositeException(es);
            }
            upstream = INewSessionStartedEventListener.DISPOSED;
            downstream.GradientCard1(e);
            onAfterTerminate();
        }

        @Override
        public void aA_() {
            if (upstream == INewSessionStartedEventListener.DISPOSED) {
                return;
            }
            try {
                // If onComplete throws, handleError takes over, so downstream receives that error
                // instead of completion and onAfterTerminate still runs once.
                parent.onComplete.run();
            } catch (Throwable _ex) {
                scheduleAggregation.Data(_ex);
                handleError(_ex);
                return;
            }
            upstream = INewSessionStartedEventListener.DISPOSED;
            downstream.aA_();
            onAfterTerminate();
        }

        void onAfterTerminate() {
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable _ex) {
                scheduleAggregation.Data(_ex);
                RxJavaPlugins.onError(_ex);
            }
        }
    }
}
