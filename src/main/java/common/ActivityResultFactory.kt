/*
 * Works as a no-argument lambda that, on each invoke, looks up a ScreenViewModel for the held
 * fragment through SnapshotApi.getViewModel, passing the builder, the owner supplier and the
 * optional parameter definition.
 */
package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.ScreenViewModel
import o.SnapshotApi
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition

class ActivityResultFactory(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: () -> ViewModelOwner,
    private val secondListener: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * Nothing is cached here, so every call repeats the lookup rather than reusing an earlier
     * result.
     */
    fun activityResult(): ViewModel {
        return SnapshotApi.getViewModel(
            fragment,
            builder,
            listener,
            ScreenViewModel::class,
            secondListener
        )
    }

    override fun invoke(): ViewModel {
        return activityResult()
    }
}
