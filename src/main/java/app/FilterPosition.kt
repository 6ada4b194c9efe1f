package app

/**
 * The positions of the status filter that app.CardFilterModel maps to registration statuses:
 * zero (no status), then pending, approved, rejected and cancelled.
 */
enum class FilterPosition(private val position: Int) {
    POSITION_ZERO(0),
    POSITION_ONE(1),
    POSITION_TWO(2),
    POSITION_THREE(3),
    POSITION_FOUR(4);

    fun value(): Int = position
}
