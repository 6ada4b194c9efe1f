/*
 * Sealed State whose List variant pairs each SelectedBankField with a Boolean flag.
 */
package o

object SelectedBankCheck {

    sealed class State {

        data class List(
            val items: Map<SelectedBankField, Boolean>
        ) : State()
    }
}
