/*
 * Converts amounts between TimeUnits; coarser targets truncate, e.g. 1500 ms gives 1 s.
 */
package app

import java.util.concurrent.TimeUnit

public fun convertTime(amount: Long, sourceUnit: TimeUnit, targetUnit: TimeUnit): Long {

    return targetUnit.convert(amount, sourceUnit)
}
