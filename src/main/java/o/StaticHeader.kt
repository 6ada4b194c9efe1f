package o

/** A fixed request header ("Name: value") that a service method always sends; given as the value or as `header`. */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class StaticHeader(
    val value: String = "",
    val header: String = ""
)
