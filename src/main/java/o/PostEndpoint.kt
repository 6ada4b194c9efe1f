package o

/**
 * Names the gateway operation that a service interface's method calls with a request body (a
 * POST), as [Endpoint] names the others.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PostEndpoint(val value: String)
