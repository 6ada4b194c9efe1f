package br.com.daldadex.ittimeline.ui.timeline

/**
 * The timeline's statement periods in page order (TimelineScrollState takes the ordinal as the page index, as
 * statements.PeriodPage orders the same periods); value is the period's length in days.
 */
enum class PeriodEnum(val value: Int) {
    SEVEN_DAYS(7),
    FIFTEEN_DAYS(15),
    THIRTY_DAYS(30),
    SIXTY_DAYS(60),
    NINETY_DAYS(90)
}
