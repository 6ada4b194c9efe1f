package br.com.daldadex.sdk.android.virtualcard.data.model.enuns

/**
 * Segment of the customer's account, which picks the theme of the virtual card screens; with no
 * segment the cards app's theme is used.
 */
enum class AccountSegment {
    DEFAULT_NO_SEGMENT,
    VAREJO,
    PERSON
}
