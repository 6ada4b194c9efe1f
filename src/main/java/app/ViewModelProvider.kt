package app

/**
 * Resolves a view model of the given class for this host from the current dependency context.
 */
fun <T : BaseViewModel> ViewModelHost.getViewModel(
    qualifier: ViewModelQualifier?,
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
