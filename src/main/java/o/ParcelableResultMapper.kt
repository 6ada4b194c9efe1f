/*
 * Builds a MenuGateway by passing a Transition to the `ProcSummary$SummaryException` constructor
 * and casting the result.
 */
package o

import kotlin.jvm.internal.Lambda

object ParcelableResultMapper : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun map(api: Transition): MenuGateway {
        return `ProcSummary$SummaryException`(api) as MenuGateway
    }

    override fun invoke(o1: Any?): Any? {
        return map(o1 as Transition)
    }
}
