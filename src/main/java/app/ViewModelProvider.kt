package app

import org.koin.core.qualifier.Qualifier

/**
 * Resolves a view model of the given class for this host from the current dependency context.
 */
fun <T : BaseViewModel> ViewModelHost.getViewModel(
    qualifier: Qualifier?,
    clazz: ModelType<T>,
    parameters: (() -> ViewModelParameters)?
): T {
    return resolveViewModel(
        DependencyContext.get(),
        qualifier,
        { HostReference.of(this) },
        clazz,
        parameters
    )
}
