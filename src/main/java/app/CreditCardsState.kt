package app

sealed class CreditCardsState {
    class Loaded : CreditCardsState()
}
