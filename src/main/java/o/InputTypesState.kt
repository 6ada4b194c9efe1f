/*
 * Groups the possible states for input type items: empty, either of two item lists, or one
 * selected item.
 */
package o

object InputTypesState {

    sealed class InputTypesKey {

        object Empty : InputTypesKey()

        data class ShowTypesDice(val itemsAccount: List<InputTypeItem>) : InputTypesKey()

        data class ShowTypesKeys(val itemsKeys: List<InputTypeItem>) : InputTypesKey()

        data class Selected(val selected: InputTypeItem) : InputTypesKey() {
            /**
             * Replaces the data-class default output, which would print Selected(selected=...).
             */
            override fun toString(): String = "SelectedInputTypesKey(selected=$selected)"
        }
    }
}
