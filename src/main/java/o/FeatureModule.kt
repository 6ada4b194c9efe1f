package o

/** Dependency definitions of the feature. */
val featureModule: DependencyModule =
    createModule {
        factory(ZoomListener.instance)
    }
