@file:JvmName("ChangeClipBounds")

package o

/**
 * Modules that are loaded once on the first call to [touchHref]
 */
val providers = listOf(
    Visibility.GradientCard0(),
    ModuleCatalog.module(),
    `SlidingPaneLayout$LayoutParams`.CardSelected(),
    `SlidingPaneLayout$LayoutParams`.GradientDnsDTO(),
    `SlidingPaneLayout$LayoutParams`.Data(),
    ModuleBundle.module(),
    ModuleSource.module(),
    `SlidingPaneLayout$LayoutParams`.GradientCard0(),
    `SlidingPaneLayout$LayoutParams`.GradientCard1(),
    `SlidingPaneLayout$LayoutParams`.BaseActivity(),
    `ParcelableFailure$1`.GradientCard1(),
    `ParcelableResult$1`.CardSelected(),
    ModuleRegistry.module()
)

/**
 * Loads [providers] when first accessed
 */
private val hrefLazy = lazy<Unit> {
    ModuleLoader.load(providers)
}

fun touchHref() = href()

/**
 * Triggers the one-time loading of [providers]
 */
private fun href() = hrefLazy.value
