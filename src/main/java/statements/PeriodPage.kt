package statements

// The statement period pages in their order; PeriodFilterListener reads the ordinals (0-based) and maps them to page numbers.
enum class PeriodPage {
    PAGE_1_SEVEN_DAYS,
    PAGE_2_FIFTEEN_DAYS,
    PAGE_3_THIRTY_DAYS,
    PAGE_4_SIXTY_DAYS,
    PAGE_5_NINETY_DAYS
}
