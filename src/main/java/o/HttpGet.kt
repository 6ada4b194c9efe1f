package o

/**
 * Names the gateway operation that a service method reads with a GET. The callers give it as the value or
 * as `path`.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HttpGet(
    val value: String = "",
    val path: String = ""
)
