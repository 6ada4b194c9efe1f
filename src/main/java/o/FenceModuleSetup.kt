/*
 * Fills a Koin module with one shared Api, built by PrimaryTextColorSingle, and four repository
 * factories. Each factory makes a new instance per request and obtains that Api from the scope.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object FenceModuleSetup : Lambda<Unit>(1), Function1<Module, Unit> {
    fun create(fenceModuleInstallProvider: Module) {
        // Passing false means the Api is created on its first request rather than when the
        // container starts.
        fenceModuleInstallProvider.single<Api>(null, false, PrimaryTextColorSingle)
        fenceModuleInstallProvider.factory<ShapeColorRepository>(null, ShapeColorFactory)
        fenceModuleInstallProvider.factory<ToolbarColorRepository>(null, ToolbarColorFactory)
        fenceModuleInstallProvider.factory<SecondaryBackgroundRepository>(null, SecondaryBackgroundFactory)
        fenceModuleInstallProvider.factory<CaptureColorRepository>(null, CaptureColorFactory)
    }

    override fun invoke(module: Module): Unit {
        create(module)
        return Unit
    }
}
