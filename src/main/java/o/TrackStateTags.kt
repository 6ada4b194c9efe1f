/*
 * Function-only annotation holding two string tags and a flag defaulting to false.
 */
package o

@MustBeDocumented
@kotlin.annotation.Target(kotlin.annotation.AnnotationTarget.FUNCTION)
annotation class TrackStateTags(
    val tagA: String = "",
    val tagB: String = "",
    val enabled: Boolean = false
)
