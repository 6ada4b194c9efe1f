/*
 * Runs a listener depending on FeatureGate and events readiness, advancing two file-level counters
 * modulo 128 on each path; dispatch invokes it when both checks pass, dispatchChecked when either
 * fails.
 */
@file:JvmName("OpBShimmerFrameLayoutView")

package o

// Rolling counters; an odd value at the end of dispatchChecked raises an ArithmeticException.
private var secondaryCounter = 1
private var primaryCounter = 0

fun dispatch(events: OpBFinancialEvents, listener: EventCallback<Unit>) {
    secondaryCounter = (primaryCounter + 65) % 128
    if (!FeatureGate.isActive()) {
        secondaryCounter = (primaryCounter + 85) % 128
        return
    }
    if (events.isReady()) {
        listener.invoke()
        primaryCounter = (secondaryCounter + 37) % 128
    }
    secondaryCounter = (primaryCounter + 85) % 128
}

fun dispatchChecked(events: OpBFinancialEvents, listener: EventCallback<Unit>) {
    if (!FeatureGate.isActive() || !events.isReady()) {
        listener.invoke()
        primaryCounter = (secondaryCounter + 105) % 128
    }
    // Example: secondaryCounter 1 gives next 120, so primaryCounter becomes 120 and, being even,
    // nothing is thrown.
    val next = secondaryCounter + 119
    primaryCounter = next % 128
    if (next % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
}
