/*
 * Callback with no arguments and no result, invoked only for its effect.
 */
package support

interface VoidCallback {
    public fun call()
}
