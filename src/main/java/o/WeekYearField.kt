/*
 * Implements a week-based year field. get reads the week-year from CalendarRules, and set moves an
 * instant into another week-year while keeping its week number, clipped to what both years have,
 * and its day of week. add and addLong reduce to set, and roundFloor returns the start of week 1
 * of the instant's week-year.
 */
package o

import kotlin.math.abs

/**
 * 7 days of 86,400,000 ms; set and roundFloor move instants by whole multiples of this.
 */
private const val MILLIS_PER_WEEK = 604800000L

internal class WeekYearField(private val rules: CalendarRules) : BaseField(
    FieldTypes.weekYear(),
    rules.weekDuration()
) {

    override fun get(instant: Long): Int {
        return rules.yearOf(instant)
    }

    override fun add(instant: Long, years: Int): Long {
        if (years == 0) {
            return instant
        }
        val year = get(instant)
        return set(instant, year + years)
    }

    override fun addLong(instant: Long, years: Long): Long {
        return add(instant, FieldUtils.safeToInt(years))
    }

    override fun set(instant: Long, value: Int): Long {
        // Bounds are checked on abs(value), so a negative year passes whenever its magnitude is in
        // range.
        FieldUtils.verifyValueBounds(
            this,
            abs(value),
            rules.minYear(),
            rules.maxYear()
        )

        val thisYear = get(instant)
        if (thisYear == value) {
            return instant
        }

        val currentDay = rules.dayOfWeek(instant)
        val weeksThisYear = rules.weeksInYear(thisYear)
        val weeksNewYear = rules.weeksInYear(value)

        // Example: moving from a 53-week year to a 52-week year clips week 53 to week 52.
        val maxWeeks = if (weeksNewYear < weeksThisYear) weeksNewYear else weeksThisYear

        val thisWeek = rules.weekOfYear(instant)
        val clippedWeek = if (thisWeek > maxWeeks) maxWeeks else thisWeek

        var updated = rules.setYearOf(instant, value)

        val newYear = get(updated)
        updated = if (newYear < value) {
            // Year is too small, advance a week.
            updated + MILLIS_PER_WEEK
        } else if (newYear > value) {
            // Year is too large, regress a week.
            updated - MILLIS_PER_WEEK
        } else {
            updated
        }

        val currentWeek = rules.weekOfYear(updated)
        // Shifting by delta weeks restores the clipped week number; landing in week 9 when week 10
        // is wanted gives delta 1.
        val delta = clippedWeek - currentWeek

        updated += delta * MILLIS_PER_WEEK
        updated = rules.chronology().setWeek(updated, currentDay)
        return updated
    }

    override fun isLeap(instant: Long): Boolean {
        return rules.weeksInYear(rules.yearOf(instant)) > 52
    }

    override fun getLeapDurationField(): GoogleSignInAccount? {
        return null
    }

    override fun getRangeDuration(): GoogleSignInAccount {
        return rules.rangeDuration()
    }

    override fun getMinimumValue(): Int {
        return rules.minYear()
    }

    override fun getMaximumValue(): Int {
        return rules.maxYear()
    }

    override fun roundFloor(instant: Long): Long {
        val floor = rules.defaults()
            .roundFloor(instant)

        val weekOfYear: Int = rules.weekOfYear(floor)
        // Week 5, for example, steps back four weeks to reach week 1 of the same week-year.
        return if (weekOfYear > 1) floor - (weekOfYear - 1) * MILLIS_PER_WEEK else floor
    }

    override fun remainder(instant: Long): Long {
        return instant - roundFloor(instant)
    }
}
