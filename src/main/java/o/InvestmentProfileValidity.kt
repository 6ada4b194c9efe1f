/*
 * Declares a single validate action that takes no arguments and returns nothing.
 */
package o

interface InvestmentProfileValidity {
    fun validate()
}
