/*
 * A Job that also yields a T, read directly or by suspending.
 */
package o

public interface AsyncSource<out T> : kotlinx.coroutines.Job {
    public fun current(): T

    public suspend fun await(): T

}
