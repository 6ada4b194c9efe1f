package o

object FenceDefaults {
  private val moduleInstance: DefinitionModule = ModuleFactory.createModule(false, true, FenceRegistrar)

  @JvmStatic
  public fun dispatcherModule(): DefinitionModule = moduleInstance
}
