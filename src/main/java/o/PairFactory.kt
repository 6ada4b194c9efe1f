package o

/**
 * Builds a [ComponentPair] from the [ScopedDependency] and [ViewComponent]
 * resolved from the requesting scope.
 */
internal object PairFactory : (DependencyScope, DefinitionParameters) -> ComponentPair {

    override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): ComponentPair {
        val dependency = scope.get(ScopedDependency::class, null, null) as ScopedDependency
        val view = scope.get(ViewComponent::class, null, null) as ViewComponent
        return ComponentPair(dependency, view)
    }
}
