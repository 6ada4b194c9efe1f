/*
 * Empty open class with no members, open for subclassing.
 */
package o

open class ReservedHolder
