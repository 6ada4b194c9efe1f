package o

/**
 * Removes the given callbacks when invoked on cancellation.
 */
private class withAdListener(private val callbacks: setVideoLifecycleCallbacks) : getGender() {
    override fun invoke(o1: Any?) : Any? {
        GradientDnsDTO(o1 as Throwable)
        return Unit
    }

    override fun GradientDnsDTO(e: Throwable) {
        callbacks.remove()
    }

    override fun toString() = "RemoveOnCancel[$callbacks]"
}
