/*
 * Declares a Sequence that can also return a sequence limited by a count.
 */
package o

interface InstallerPackageName<T> : Sequence<T> {
    fun subSequence(count: Int): Sequence<T>
}
