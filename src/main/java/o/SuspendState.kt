/*
 * Three named states; the enum defines no data or behavior.
 */
package o

enum class SuspendState {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
