/*
 * Helpers, seen from Java as CustomEventBanner, that turn a result into a stored state and back: a
 * failure becomes FailedResult, success passes through, or is wrapped when a cancellation handler
 * is given.
 */
@file:JvmName("CustomEventBanner")

package o

fun <T> wrapResult(
    result: Any?,
    onCancellation: Function1<in Throwable, HandlerResult>? = null
): Any? {
    val failure: Throwable? = DeviceProductModel.failureOf(result)
    return if (failure == null) {
        if (onCancellation != null) CompletedWithCancellation(
            result,
            onCancellation
        ) else result
    } else FailedResult(failure)
}

fun <T> wrapCallerResult(result: Any?, caller: CallerReceiver<*>): Any? {
    val failure: Throwable? = DeviceProductModel.failureOf(result)
    return if (failure != null) {
        // caller must also be a ValueReceiver, or this cast throws ClassCastException.
        val receiver = caller as ValueReceiver<*>
        // The cause is adapted only when CctBackendFactory is enabled and the receiver is a
        // TextChangeDelegate.
        FailedResult(
            if (CctBackendFactory.isEnabled() && receiver is TextChangeDelegate)
                ThrowableAdapter.adapt(failure, receiver) else failure
        )
    } else result
}

fun <T> unwrapState(
    state: Any?,
    receiver: ValueReceiver<in T>
): Any? {
    return if (state is FailedResult) {
        val cause: Throwable = state.cause
        DeviceProductModel.of(
            ElementEventModel.failure(
                if (CctBackendFactory.isEnabled() && receiver is TextChangeDelegate)
                    ThrowableAdapter.adapt(cause, receiver) else cause
            )
        )
    } else DeviceProductModel.of(state)
}
