/*
 * Each invoke asks SnapshotApi.getViewModel for an InsightContentData view model for the stored
 * fragment and builder. The first function value is cast to a ViewModelOwner producer and the
 * second to a nullable Koin ParametersDefinition, so a value of another type fails only when
 * invoked.
 */
package app

import androidx.fragment.app.Fragment
import o.FenceUpdateRequest
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Reflection
import o.SnapshotApi
import o.InsightContentData

class InsightContentDataViewModelProducer(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<*>,
    private val secondListener: Function0<*>) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        return SnapshotApi.getViewModel(
            fragment, builder,
            listener as () -> org.koin.androidx.viewmodel.ViewModelOwner,
            InsightContentData::class, secondListener as org.koin.core.parameter.ParametersDefinition?
        )
    }
}
