/*
 * Looks up the setCurrentStatementContabilization view model through SnapshotApi.getViewModel,
 * with invoke delegating to result; the callbacks are typed to produce a ViewModelOwner and a
 * ParametersHolder.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner

class StatementContabilizationResultProducer(
    internal val fragment: Fragment,
    internal val contract: FenceUpdateRequest.Builder,
    internal val onSuccess: Function0<ViewModelOwner>,
    internal val onError: Function0<ParametersHolder>
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    fun result(): ViewModel {
        // ActivityStatusCodesProducer or FragmentStatusCodesProducer matches onSuccess's type,
        // choosing activity or fragment scope, and each call repeats this lookup.
        return SnapshotApi.getViewModel(fragment, contract, onSuccess, Reflection.getOrCreateKotlinClass(setCurrentStatementContabilization::class.java), onError)
    }

    override fun invoke(): ViewModel {
        return result()
    }
}
