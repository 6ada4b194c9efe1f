/*
 * Declares the session, config and service dependencies of a feature. Its companion casts
 * DependencyRegistry.featureDependencies once, when the companion is initialized, and get()
 * returns that same instance.
 */
package o

interface FeatureDependencies {

    fun sessionDependency(): SessionDependency

    fun configDependency(): ConfigDependency

    fun serviceDependency(): ServiceDependency

    companion object {
        private var provided: FeatureDependencies = DependencyRegistry.featureDependencies as FeatureDependencies

        fun get(): FeatureDependencies {
            return provided
        }
    }
}
