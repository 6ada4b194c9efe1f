/*
 * A zero-argument function that resolves a TopExpensesByCategoryCard_ view model for the stored
 * fragment through SnapshotApi.getViewModel when invoked. The builder and both functions are
 * passed through unchanged: one supplies the ViewModelOwner and the other the ParametersHolder.
 * Resolution waits until invoke is called.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner

class PFMTimelineVerticalDecorationViewPasswordRecovery(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<ViewModelOwner>,
    private val listener1: Function0<ParametersHolder>
) : Lambda<Any?>(0), Function0<Any?> {
    fun resolveResult(): ViewModel? {
        return SnapshotApi.getViewModel(
            fragment, builder, listener, Reflection.getOrCreateKotlinClass(
                TopExpensesByCategoryCard_::class.java
            ), listener1
        )
    }

    override fun invoke(): Any? {
        return resolveResult()
    }
}
