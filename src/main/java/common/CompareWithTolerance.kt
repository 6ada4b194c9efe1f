package common

import kotlin.math.abs

/**
 * Compares this amount with [other], taking amounts that differ by at most [tolerance] as equal:
 * 0 when equal, -1 when this one is smaller, 1 when it is greater.
 */
fun Double.compareWithTolerance(other: Double, tolerance: Double): Int = when {
    abs(this - other) <= tolerance -> 0
    this < other -> -1
    else -> 1
}
