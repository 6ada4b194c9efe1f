/*
 * Loads the Koin modules from LikertEmojisView and ModuleProvider at most once, on the first
 * injectModules call, through a lazy that is synchronized by default.
 */
@file:JvmName("LikertModalView_")

package o

import org.koin.core.context.loadKoinModules

private val moduleLoading: Lazy<Unit> = lazy { loadKoinModules(getModules()) }

private val modules = listOf(
    LikertEmojisView.getModule(),
    ModuleProvider.provideModule()
)

fun injectModules() {
    loadModules()
}

fun getModules() = modules

private fun loadModules() = moduleLoading.value
