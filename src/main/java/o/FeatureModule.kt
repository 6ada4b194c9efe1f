package o

import org.koin.core.module.Module

/** Dependency definitions of the feature. */
val featureModule: Module =
    createModule {
        factory(ZoomListener.instance)
    }
