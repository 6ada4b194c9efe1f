package br.com.daldadex.ittimeline.model.filter

/**
 * What a filter element selects: an origin of the releases (future, exits, entries), a credit card,
 * or nothing (an element that filters no origin).
 */
enum class ITElementEnum {
    ORIGIN_TYPE_NONE,
    ORIGIN_TYPE_FUTURE,
    ORIGIN_TYPE_EXIT,
    ORIGIN_TYPE_ENTRY,
    TYPE_CREDIT_CARD
}
