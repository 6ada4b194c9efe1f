/*
 * Holds one nullable value, which toString shows inside "Empty[...]".
 */
package support

private class Locked(@JvmField val locked: Any?) {
    override fun toString() = "Empty[$locked]"
}
