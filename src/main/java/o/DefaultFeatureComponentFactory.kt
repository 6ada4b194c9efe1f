/*
 * Builds a FeatureComponent from the service, session and config dependencies returned by
 * FeatureDependencyLocator.dependencies(), looking them up again on every create call.
 */
package o

class DefaultFeatureComponentFactory : FeatureComponentFactory {
    override fun create(): FeatureComponent {
        val service = FeatureDependencyLocator.dependencies().serviceDependency()
        val session = FeatureDependencyLocator.dependencies().sessionDependency()
        val config = FeatureDependencyLocator.dependencies().configDependency()
        return FeatureComponent(service, session, config)
    }
}
