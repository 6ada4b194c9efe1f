/*
 * Two callbacks: onTimeOutJoin receives a getUtils value, and onInvalidSession takes none.
 */
package o

interface JsonBuffer {
    fun onTimeOutJoin(utils: getUtils)
    fun onInvalidSession()
}
