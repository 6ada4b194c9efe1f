package common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object ScreenModels {

    /**
     * The view model of the class that the store of ownerProvider's owner (the activity itself when
     * there is none) keeps, created by Koin with the parameters on first use; a qualifier keeps a
     * model of its own.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolve(
        activity: ComponentActivity,
        qualifier: Qualifier?,
        ownerProvider: Function0<Any?>?,
        clazz: KClass<*>,
        parameters: Function0<Any?>?
    ): ViewModel {
        val storeOwner = (ownerProvider?.invoke() as? ViewModelOwner)?.storeOwner ?: activity
        val koin = activity.getKoin()
        val factory = object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                koin.get<Any>(clazz, qualifier, parameters as ParametersDefinition?) as VM
        }
        val provider = ViewModelProvider(storeOwner, factory)
        val viewModelClass = clazz.java as Class<ViewModel>
        return if (qualifier == null) {
            provider[viewModelClass]
        } else {
            provider["${qualifier.value}:${viewModelClass.canonicalName}", viewModelClass]
        }
    }
}
