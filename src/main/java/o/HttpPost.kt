package o

/**
 * Names the gateway operation that a service method posts to. The callers give it as the value or
 * as `path`.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HttpPost(
    val value: String = "",
    val path: String = ""
)
