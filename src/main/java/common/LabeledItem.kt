package common

/**
 * An item that a list or spinner shows by its label.
 */
interface LabeledItem {
    fun getLabel(): String
}
