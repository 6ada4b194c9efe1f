package o

/** Names the query parameter of the gateway's address that a service method's argument fills. */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class UrlParam(
    val value: String
)
