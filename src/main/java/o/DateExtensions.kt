/*
 * Adds Date extension functions that each delegate to DateUtils companion checks.
 */
package o

import java.util.Date

fun Date.isToday() = DateUtils.Companion.isToday(this)

fun Date.isSameDay(otherDate: Date) = DateUtils.Companion.isSameDay(this, otherDate)

fun Date.isDateAfterToday() = DateUtils.Companion.isDateAfterToday(this)
