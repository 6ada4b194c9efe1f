/*
 * Contract for a set of names that can be listed, checked, resolved and reset.
 */
package o

interface AnimationSlideOutUp {
    fun getNames(): Set<String?>

    fun hasName(name: String?): Boolean

    fun resolve(name: String?): String?

    fun reset()
}
