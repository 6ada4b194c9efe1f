/*
 * A no-argument lambda that, when invoked, gets a MonthModel view model through
 * SnapshotApi.getViewModel for the given fragment, passing the builder and both callbacks straight
 * through.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class CurrentMonthAction(

    private val fragment: Fragment,

    private val config: FenceUpdateRequest.Builder,

    private val onTopCardEmptied: Function0<*>,

    private val onSnackBarDismiss: Function0<*>
) : Lambda<Any>(0), Function0<Any> {

    fun loadMonthResult(): ViewModel {
        return SnapshotApi
            .getViewModel(
                fragment,
                config,
                onTopCardEmptied,
                Reflection.getOrCreateKotlinClass(MonthModel::class.java),
                onSnackBarDismiss
            )
    }

    override operator fun invoke(): Any {
        return loadMonthResult()
    }
}
