/*
 * A zero-argument function that, when invoked, obtains the setFavoredNameAgency view model for the
 * fragment through SnapshotApi.getViewModel, passing on the optional builder and both callbacks.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder

class `setDocFinality$GradientCard0`(private val fragment: Fragment, private val builder: FenceUpdateRequest.Builder?, private val listener: Function0<*>?, private val extraListener: Function0<ParametersHolder>?) : Lambda<Any?>(0), Function0<Any?> {
    fun result(): ViewModel = SnapshotApi.getViewModel(fragment, builder, listener, Reflection.getOrCreateKotlinClass(setFavoredNameAgency::class.java), extraListener)

    override operator fun invoke(): Any? = result()
}
