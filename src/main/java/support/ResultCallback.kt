/*
 * Single-method callback that hands one String result to the implementer.
 */
package support

interface ResultCallback {
    fun onResult(pArg: String)
}
