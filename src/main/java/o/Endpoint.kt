package o

/**
 * Names the gateway operation that a service interface's method calls. The callers give it as the
 * value, as `name`, or as `path` for the account's paths.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Endpoint(
    val value: String = "",
    val path: String = "",
    val name: String = ""
)
