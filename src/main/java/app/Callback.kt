/*
 * Single callback with no arguments or result, invoked through call.
 */
package app

interface Callback {
    fun call()
}
