package support

/**
 * The state of the card list: loading (shown or hidden), cards found, no cards, or a failed fetch.
 */
sealed class CardListState {
    data class Loading(val isLoading: Boolean) : CardListState()
    object Success : CardListState()
    object Empty : CardListState()
    object Error : CardListState()
}
