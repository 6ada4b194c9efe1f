/*
 * Contract for checking a value of T; validate returns nothing.
 */
package o

interface ChequeValidator<in T> {
    fun validate(value: T)
}
