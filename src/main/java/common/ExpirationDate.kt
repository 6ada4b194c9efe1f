/*
 * ExpirationDate declares two no-argument actions, expire and refresh, that return nothing and are
 * left to implementers.
 */
package common

interface ExpirationDate {
    fun expire()
    fun refresh()
}
