package o

object DamagedFontException {

    sealed class State {

        data class List(
            val items: Map<SignatureException, Boolean>
        ) : State()
    }
}
