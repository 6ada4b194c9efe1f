/*
 * Adds no members of its own to KeyEventsCollector; implementers inherit its contract.
 */
package o

interface LocalIPCollector : KeyEventsCollector
