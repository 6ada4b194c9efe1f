package br.com.daldadex.ittimeline.model.timeline

/**
 * Which cell a timeline row is drawn as (see ITTimelineItem.getType).
 */
enum class TimelineEnum {
    TYPE_HEADER,
    TYPE_HEADER_FUTURE,
    TYPE_BALANCE,
    TYPE_ACCOUNT_STATEMENT,
    TYPE_FUTURE_STATEMENT,
    TYPE_CREDIT_CARD_EVENT,
    TYPE_CARD_DIVISOR,
    TYPE_DIVISOR_FUTURE,
    TYPE_BANNER,
    TYPE_LOADING,
    TYPE_ERROR,
    TYPE_EMPTY_FUTURE,
    TYPE_EMPTY_FILTER,
    TYPE_EMPTY_STATEMENT,
    TYPE_NONE
}
