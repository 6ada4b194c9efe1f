package o

import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * Marks a parameter.
 */
@Target(VALUE_PARAMETER)
@MustBeDocumented
annotation class ParamMarker
