package o

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

/**
 * Resolves Koin view models for fragments. The view model lives in the store of the owner that
 * [owner] produces (the fragment itself, or its activity for a shared one).
 */
object SnapshotApi {

    @JvmStatic
    fun <T : ViewModel> getViewModel(
        fragment: Fragment,
        qualifier: Qualifier?,
        owner: () -> ViewModelOwner,
        clazz: KClass<T>,
        parameters: ParametersDefinition?
    ): T = resolve(fragment, qualifier, owner, clazz, parameters)

    /** Looks the view model up in the store of [owner], through the Koin scope of [callbacks]. */
    @OptIn(KoinInternalApi::class)
    internal fun <T : ViewModel> resolve(
        callbacks: ComponentCallbacks,
        qualifier: Qualifier?,
        owner: () -> ViewModelOwner,
        clazz: KClass<T>,
        parameters: ParametersDefinition?
    ): T {
        val storeOwner = owner().storeOwner
        val extras = (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        return resolveViewModel(clazz, storeOwner.viewModelStore, null, extras, qualifier, callbacks.getKoinScope(), parameters)
    }
}

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier?,
    owner: () -> ViewModelOwner, clazz: KClass<T>,
    parameters: ParametersDefinition?
): T = SnapshotApi.getViewModel(this, qualifier, owner, clazz, parameters)
