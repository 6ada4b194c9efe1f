/*
 * One-method callback contract; implementers receive onLoading.
 */
package app

interface LoadingCallback {
    fun onLoading()
}
