package o

open class EmulatorModel : isEmulatorDetectedInSystemPropertied() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
