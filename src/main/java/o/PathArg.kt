package o

/** Names the path segment that a service method's argument fills. */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PathArg(
    val name: String
)
