package o

/** Names the fixed header ("Name: value") that a service method's request always carries. */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FixedHeaders(
    val header: String
)
