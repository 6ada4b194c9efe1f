package o

interface AppDependencyComponent : DependencyComponent {
    override fun container(): DependencyContainer = GlobalDependencies.current()
}
