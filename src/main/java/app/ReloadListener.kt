/*
 * Callback contract with two actions: reload with no argument, and retry given an Int index.
 */
package app

interface ReloadListener {
    fun reload()

    fun retry(index: Int)
}
