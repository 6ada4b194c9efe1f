package common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object ScreenModels {

    /**
     * The view model of the class that Koin holds for the owner that ownerProvider gives (the
     * activity itself when there is none), created with the parameters on first use.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> resolve(
        activity: ComponentActivity,
        qualifier: Qualifier?,
        ownerProvider: Function0<Any?>?,
        clazz: KClass<T>,
        parameters: Function0<Any?>?
    ): T {
        val storeOwner = (ownerProvider?.invoke() as? ViewModelOwner)?.storeOwner ?: activity
        return resolveViewModel(
            clazz,
            storeOwner.viewModelStore,
            null,
            activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters as ParametersDefinition?
        )
    }
}
