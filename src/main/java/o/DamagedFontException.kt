package o

object DamagedFontException {

    sealed class State {

        data class List(
            val items: Map<SelectedBankField, Boolean>
        ) : State()
    }
}
