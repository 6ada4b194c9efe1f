/*
 * Attaches exception to cause as a suppressed throwable through Throwable's own addSuppressed.
 */
package o

open class EmulatorModel : PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
