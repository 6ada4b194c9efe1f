/*
 * Marks value parameters; retained at runtime and included in generated API docs.
 */
package o

@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = [AnnotationTarget.VALUE_PARAMETER])
@kotlin.annotation.Retention
annotation class checkMandatory
