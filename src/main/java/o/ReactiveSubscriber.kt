package o

/**
 * A reactive-streams subscriber: the RxJava copies o.ObservableElementAt and o.enqueue hand it on
 * downstream; o.Client's nested Companion extends it and takes its subscription (a ReactiveSubscription) in onSubscribe.
 */
interface ReactiveSubscriber<T> {
    fun onSubscribe(message: ReactiveSubscription)
}
