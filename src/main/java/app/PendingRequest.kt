/*
 * Runtime-visible function annotation carrying a RequestPolicy, with the cache flag, path and key
 * defaulting to false and empty.
 */
package app

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import o.RequestPolicy

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class PendingRequest(
    val policy: RequestPolicy,
    val cached: Boolean = false,
    val path: String = "",
    val key: String = ""
)
