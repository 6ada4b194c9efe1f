/*
 * Runtime-visible marker annotation for function value parameters, with no attributes.
 */
package app

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class RefusedParameter
