/*
 * Maps an integer to its keyed capture value through CaptureKeyValues.of.
 */
package common

fun select(i: Int): KeyedValue<CaptureKey.Companion, Int> = CaptureKeyValues.of(i)
