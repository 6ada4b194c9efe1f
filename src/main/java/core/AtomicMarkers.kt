/*
 * Two shared sentinel values, each its own named Symbol instance.
 */
package core

import o.Symbol

object AtomicMarkers {
    @JvmField
    val NO_DECISION: Any = Symbol("NO_DECISION")
    @JvmField
    val RETRY_ATOMIC: Any = Symbol("RETRY_ATOMIC")
}
