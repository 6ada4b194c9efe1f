/*
 * Exposes fraction as a top-level function delegating to UnitConverter's companion convert.
 */
@file:JvmName("ValueConverter")

package core

fun fraction(value: Int): Float = UnitConverter.Companion.convert(value)
