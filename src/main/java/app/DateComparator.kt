/*
 * Checks whether a Date falls on a given calendar day. Each method builds Calendar instances in
 * the default time zone and compares the year, month and day fields, so the time of day is
 * ignored. isAfterToday uses isToday to leave out the rest of the current day.
 */
package app

import java.util.Calendar
import java.util.Date

/**
 * Utilitário para comparação de DateTimes
 *
 *
 * Objetivo é permitir validar se uma data pertence a um determinado dia
 */

object DateComparator {

    // HOJE?
    fun isToday(dt: Date): Boolean {
        // Calendar.getInstance uses the device's default time zone, so whether a date counts as
        // today depends on that zone.
        val now = Calendar.getInstance()
        val calDt = Calendar.getInstance()
        calDt.time = dt

        val sameDay = now[Calendar.YEAR] == calDt[Calendar.YEAR] && now[Calendar.MONTH] == calDt[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] == calDt[Calendar.DAY_OF_MONTH]
        return sameDay
    }

    // ESTE DIA?
    fun isSameDay(dt: Date, testDt: Date): Boolean {
        val calDt = Calendar.getInstance()
        calDt.time = dt
        val calTestDt = Calendar.getInstance()
        calTestDt.time = testDt

        val sameDay = calDt[Calendar.YEAR] == calTestDt[Calendar.YEAR] && calDt[Calendar.MONTH] == calTestDt[Calendar.MONTH] && calDt[Calendar.DAY_OF_MONTH] == calTestDt[Calendar.DAY_OF_MONTH]
        return sameDay
    }


    fun isAfterToday(dt: Date): Boolean {
        val now = Calendar.getInstance()
        val calDt = Calendar.getInstance()
        calDt.time = dt
        // A date later today passes after() but is then excluded by isToday; for example, with now
        // at 10:00 and dt at 15:00 today, the result is false, so only dates from tomorrow on
        // return true.
        return calDt.time.after(now.time) && !isToday(dt)
    }

}
