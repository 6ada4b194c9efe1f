package br.com.daldadex.sdk.android.virtualcard.data.model.enuns

/**
 * Which confirmation dialog the generated virtual card screen shows: to lock, unlock or delete the card.
 */
enum class ModalType {
    LOCK_CARD,
    UNLOCK_CARD,
    DELETE_CARD
}
