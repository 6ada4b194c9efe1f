package o

/**
 * A use case run with one parameter object; each use case casts the parameter to its own request type.
 */
abstract class BaseUseCase {
    abstract suspend operator fun invoke(params: Any?): Any?
}
