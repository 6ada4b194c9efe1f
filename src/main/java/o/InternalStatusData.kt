/*
 * Holds a single boolean status flag, with data-class equality and copy.
 */
package o

public data class InternalStatusData public constructor(val internalStatus: Boolean)
