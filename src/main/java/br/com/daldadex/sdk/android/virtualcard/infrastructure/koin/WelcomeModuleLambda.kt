/*
 * Registers three Koin factory definitions in a module: one for the welcome event tracker, one for
 * the welcome event provider and one for the welcome view model. Each block builds a
 * BeanDefinition from the root scope qualifier, the runtime KClass, a null qualifier, a cast
 * definition object, the Factory kind and no secondary types. It then wraps that bean in a
 * FactoryInstanceFactory and indexes it by its primary type. Because the kind is Factory, each
 * lookup of these types runs its definition again and yields a new instance.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardwelcome.VirtualCardSdkWelcomeViewModel
import o.FenceUpdateRequest
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier._q
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Registers the welcome event tracker, the welcome event provider and the welcome view model
 * in the given module; the view model definition is marked as such afterwards.
 */
internal object WelcomeModuleLambda : (Module) -> Unit {

    // Koin's root scope qualifier, under which the module DSL saves its definitions
    private const val ROOT_SCOPE = "_root_"

    @OptIn(KoinInternalApi::class)
    override fun invoke(receiver: Module) {
        val module = receiver
        // The cast only changes the static type, and its type argument is not checked at runtime;
        // the definition object itself decides how a tracker is built when it is resolved.
        val trackerDefinition = WelcomeEventTrackerFactory as Definition<WelcomeEventTracker>
        // A null qualifier means all three types are found by class alone, and this same null is
        // reused for every bean below.
        val qualifier: FenceUpdateRequest.Builder? = null
        // Each bean gets its own qualifier object with the same value, so all three are placed in
        // the root scope.
        val trackerScopeQualifier = _q(ROOT_SCOPE)
        // With no secondary types, each bean is resolved only by its exact class, not by a
        // supertype or interface.
        val trackerSecondaryTypes = emptyList<KClass<*>>()
        val trackerClass = Reflection.getOrCreateKotlinClass(WelcomeEventTracker::class.java)
        // The Factory kind caches no instance, so every get runs the definition anew.
        val trackerKind = Kind.Factory
        val trackerBean = BeanDefinition(
            trackerScopeQualifier,
            trackerClass,
            qualifier,
            trackerDefinition,
            trackerKind,
            trackerSecondaryTypes,
        )
        // indexPrimaryType records the factory under a key built from the class, the qualifier and
        // the scope qualifier.
        module.indexPrimaryType(FactoryInstanceFactory(trackerBean))
        val providerDefinition = WelcomeEventProviderFactory as Definition<WelcomeEventProvider>
        val providerScopeQualifier = _q(ROOT_SCOPE)
        val providerSecondaryTypes = emptyList<KClass<*>>()
        val providerClass = Reflection.getOrCreateKotlinClass(WelcomeEventProvider::class.java)
        val providerKind = Kind.Factory
        val providerBean = BeanDefinition(
            providerScopeQualifier,
            providerClass,
            qualifier,
            providerDefinition,
            providerKind,
            providerSecondaryTypes,
        )
        module.indexPrimaryType(FactoryInstanceFactory(providerBean))
        val viewModelDefinition = WelcomeViewModelFactory as Definition<VirtualCardSdkWelcomeViewModel>
        val viewModelScopeQualifier = _q(ROOT_SCOPE)
        val viewModelSecondaryTypes = emptyList<KClass<*>>()
        val viewModelClass =
            Reflection.getOrCreateKotlinClass(VirtualCardSdkWelcomeViewModel::class.java)
        val viewModelKind = Kind.Factory
        val viewModelBean = BeanDefinition(
            viewModelScopeQualifier,
            viewModelClass,
            qualifier,
            viewModelDefinition,
            viewModelKind,
            viewModelSecondaryTypes,
        )
        module.indexPrimaryType(FactoryInstanceFactory(viewModelBean))
    }
}
