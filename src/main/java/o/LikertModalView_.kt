@file:JvmName("LikertModalView_")

package o

private val moduleLoading: Lazy<Unit> = lazy { ModuleRegistry.register(getModules()) }

private val modules = listOf(
    LikertEmojisView.getModule(),
    ModuleProvider.provideModule()
)

fun injectModules() {
    loadModules()
}

fun getModules() = modules

private fun loadModules() = moduleLoading.value
