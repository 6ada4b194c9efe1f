/*
 * Returns its single argument unchanged, keeping its static type.
 */
package o

fun <T> identity(value: T): T = value
