package o

internal object DetailsViewModelModuleBody : DeviceCoresCollector(1), ModuleBody {
    // Declares FragmentManagerBinding as a factory and flags it as a view model.
    fun register(clip: DiModule) {
        val options = clip.buildOptions(false)
        val definition = BeaconFence(clip.rootScope, FragmentManagerBinding::class, null, FragmentManagerBindingDefinition, BeanKind.Factory, emptyList(), options)
        addDefinition(clip.definitions, definition)
        markAsViewModel(definition)
    }

    override fun invoke(p0: Any?): Any? {
        register(p0 as DiModule)
        return Unit
    }
}
