/*
 * Lets an implementing type report whether it is currently selected.
 */
package o

interface TextSelectable {

    fun isSelected(): Boolean
}
