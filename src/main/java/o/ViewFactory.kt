package o

/**
 * Creates a new [ViewComponent]; the scope and parameters are not used.
 */
internal object ViewFactory : (DependencyScope, DefinitionParameters) -> ViewComponent {

    override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): ViewComponent =
        ViewComponent()
}
