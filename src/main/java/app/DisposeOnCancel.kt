/*
 * Adapter that disposes its handle whenever invoked, ignoring the cause.
 */
package app

internal class DisposeOnCancel(
    private val handle: DisposeHandle
) : CancellationHandler() {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString() = "DisposeOnCancel[$handle]"
}
