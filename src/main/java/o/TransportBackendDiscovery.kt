/*
 * Suspends a coroutine for a delay by wrapping the caller's intercepted continuation, scheduling
 * its resumption on a service taken from the coroutine context, and returning its result or
 * COROUTINE_SUSPENDED.
 */
@file:JvmName("TransportBackendDiscovery")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public fun awaitDelay(delayTime: Long, callerContinuation: Continuation<in Unit>): Any? {
    // Zero or negative delays return at once without suspending.
    if (delayTime <= 0L) return Unit
    val cancellableContinuation = onLeaveApplication<Unit>(callerContinuation.intercepted(), 1)
    cancellableContinuation.GradientCard1()
    // Long.MAX_VALUE waits forever, so nothing is scheduled
    if (delayTime < Long.MAX_VALUE) {
        findService(cancellableContinuation.context).CardSelected(delayTime, cancellableContinuation)
    }
    val result = cancellableContinuation.GradientCard0()
    if (result === COROUTINE_SUSPENDED) {
        getDFSHashMap.CardSelected(callerContinuation)
    }
    return result
}

public  fun findService( context : CoroutineContext): JobInfoSchedulerService {
               val toKeyCarousel = context.get(ElementsHierarchyCollector.HierarchyReporter.GradientCard0_3)
           // Falls back to onAdMetadataChanged.Data() when the context holds no
           // JobInfoSchedulerService under that key.
           return toKeyCarousel as? JobInfoSchedulerService ?:  onAdMetadataChanged.Data()
}
