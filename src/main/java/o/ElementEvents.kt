/*
 * Pairs a tag with an event, keeping both types generic.
 */
package o

fun <A, B> elementEventOf(tag: A, event: B): Pair<A, B> = Pair(tag, event)
