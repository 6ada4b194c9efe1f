/*
 * Builds a view model on demand. invoke calls buildResult, which passes the fragment, the
 * FenceUpdateRequest.Builder, both listener functions and the Kotlin class of
 * uncapitalizeStatementCategory to SnapshotApi.getViewModel.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder

class filterRegularItemsBaseActivity(private val fragment: Fragment, private val builder: FenceUpdateRequest.Builder, private val listener: Function0<*>, private val secondListener: Function0<ParametersHolder>) : Lambda<ViewModel>(0), Function0<ViewModel> {

    fun buildResult(): ViewModel {
        return SnapshotApi.getViewModel(fragment, builder, listener, Reflection.getOrCreateKotlinClass(uncapitalizeStatementCategory::class.java), secondListener)
    }

    override fun invoke(): ViewModel {
        return buildResult()
    }
}
