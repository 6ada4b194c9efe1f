package support

/**
 * Where a calendar cell stands in a selected range of days: outside it, its first, middle or last day,
 * or the only selected day.
 */
enum class RangeState {
    NENHUM,
    INICIO,
    MEIO,
    FINAL,
    UNICO
}
