/*
 * Builds a FutureStatementContabilization ViewModel on demand by handing the fragment, builder,
 * both ValueProvider values and that class to SnapshotApi.getViewModel; invoke() delegates to
 * createResult(), so every invocation calls SnapshotApi again.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class DelayedMonthValueCard1(
    internal val fragment: Fragment,
    internal val builder: FenceUpdateRequest.Builder,
    internal val listener: ValueProvider,
    internal val listener1: ValueProvider
) : Lambda<Any?>(0), ValueProvider {

    fun createResult(): ViewModel {
        // The class argument goes in fourth position, between listener and listener1, as a KClass
        // from Reflection.
        return SnapshotApi.getViewModel(
            fragment,
            builder,
            listener,
            Reflection.getOrCreateKotlinClass(FutureStatementContabilization::class.java),
            listener1
        )
    }

    override fun invoke(): Any? {
        return createResult()
    }
}
