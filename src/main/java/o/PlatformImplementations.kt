package o

/** Platform helpers that EmulatorModel overrides: addSuppressed attaches one throwable to another. */
open class PlatformImplementations {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
