package o

/** Names the query parameter that a service method's argument fills; given as the value or as `name`. */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class QueryParam(
    val value: String = "",
    val name: String = ""
)
