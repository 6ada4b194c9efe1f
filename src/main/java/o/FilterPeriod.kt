/*
 * Lists five period choices, each pairing a page number with a day span.
 */
package o

enum class FilterPeriod {
    PAGE_1_SEVEN_DAYS,
    PAGE_2_FIFTEEN_DAYS,
    PAGE_3_THIRTY_DAYS,
    PAGE_4_SIXTY_DAYS,
    PAGE_5_NINETY_DAYS
}
