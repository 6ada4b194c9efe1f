package o

/**
 * A use case that turns a request of type [P] into a result of type [R].
 */
abstract class UseCase<P, R> {
    abstract suspend fun execute(request: P): R

    open suspend fun run(params: P): R = execute(params)
}
