/*
 * Returns the shared LargestSelector object, so every call yields the same instance.
 */
package app


public fun largestSelector(): Function1<Iterable<RankedItem>, RankedItem?> = LargestSelector
