package o

/**
 * A gateway call that a service interface hands back; execute() runs it and gives the response body.
 */
interface ApiCall<T> {
    fun execute(): T
}
