/*
 * Holds one list entry's type, title, changeable value, and optional choice and icon flags.
 */
package o

internal data class InformationListModel(
    val type: InformationType,
    val title: String,
    var value: String,
    var choiceOption: String = "",
    var isChoiceOption: Boolean = false,
    var isIconEnable: Boolean,
)
