/*
 * Singleton resource provider that builds each result through ProvidedResources.create().
 */
package o

object DefaultResourceProvider : ResourceProvider {

    /**
     * A new call to the factory is made on every provide() call.
     */
    override fun provide(): ProvidedResource = ProvidedResources.create()
}
