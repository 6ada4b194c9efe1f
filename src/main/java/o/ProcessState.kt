/*
 * Six singleton process states; because the class is sealed, a when over them needs no else.
 */
package o

internal sealed class ProcessState {
    object Started: ProcessState()
    object Stopped: ProcessState()
    object Failed: ProcessState()
    object Completed: ProcessState()
    object Pending: ProcessState()
    object Cancelled: ProcessState()
}
