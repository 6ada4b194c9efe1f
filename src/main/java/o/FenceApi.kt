package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves Koin view models for activities, in the store of the owner that [owner] produces. */
object FenceApi {

    @JvmStatic
    fun <T : ViewModel> getViewModel(
        activity: ComponentActivity,
        qualifier: Qualifier?,
        owner: () -> ViewModelOwner,
        clazz: KClass<T>,
        parameters: ParametersDefinition?
    ): T = SnapshotApi.resolve(activity, qualifier, owner, clazz, parameters)
}
