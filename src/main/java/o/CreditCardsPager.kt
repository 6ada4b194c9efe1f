/*
 * Three-method contract: data and cardSelected take no arguments, and setEnabled receives a flag.
 */
package o

interface CreditCardsPager {

    fun data()

    fun cardSelected()

    fun setEnabled(enabled: Boolean)
}
