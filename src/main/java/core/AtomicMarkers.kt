package core

import o.setStartMuted

object AtomicMarkers {
    @JvmField
    val NO_DECISION: Any = setStartMuted("NO_DECISION")
    @JvmField
    val RETRY_ATOMIC: Any = setStartMuted("RETRY_ATOMIC")
}
