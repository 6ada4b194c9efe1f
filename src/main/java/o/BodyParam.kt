package o

/** Marks the service method's argument that is sent as the request body. */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class BodyParam
