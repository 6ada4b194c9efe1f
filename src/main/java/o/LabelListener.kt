/*
 * Single callback interface whose method takes no arguments and returns nothing.
 */
package o

interface LabelListener {
    fun onLabelClick()
}
